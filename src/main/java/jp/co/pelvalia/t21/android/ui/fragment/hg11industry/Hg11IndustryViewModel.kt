package jp.co.pelvalia.t21.android.ui.fragment.hg11industry

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.NewsTabModel
import jp.co.pelvalia.t21.android.model.api.IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel
import jp.co.pelvalia.t21.android.model.api.IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel.IndustryListEntryModel
import jp.co.pelvalia.t21.android.model.old.toIndustryListEntryModel
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.util.NewsTabs

/**
 * View model of the industry screen: one news page per industry of the type the industry was
 * opened from, starting at that industry.
 */
class Hg11IndustryViewModel(application: Application) : BaseViewModel(application) {

    /** The type the industry was opened from; null when it is in no type (a link). */
    val industryType = MutableLiveData<IndustryTypeListEntryModel?>()

    /** The pages: one industry news tab per industry. */
    val industryTabs = MutableLiveData<List<NewsTabModel>>()

    /** The page shown: first the industry opened, then the page the user moved to. */
    var position = 0

    /**
     * Builds the pages of [type] and shows [indcd]. A type without a list (マイ業界 from the header)
     * pages through the starred industries; an industry the type does not hold is shown alone.
     */
    fun setIndustry(indcd: String, type: IndustryTypeListEntryModel?) {
        val industries = type?.industryList
            ?: SharedPrefModel.getUserModel().industrySelectTabList.map { it.toIndustryListEntryModel() }.takeIf { type != null }
            ?: emptyList()
        val shown = if (industries.any { it.indcd == indcd }) industries else listOf(IndustryListEntryModel(indcd = indcd))
        position = shown.indexOfFirst { it.indcd == indcd }
        industryType.value = type
        industryTabs.value = shown.map {
            NewsTabModel(listOf(it.indcd), it.name, NewsTabs.Tab.IndustryNews.code, ATCCommonAPI.INDUSTRY)
        }
    }
}
