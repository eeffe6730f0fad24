package jp.co.pelvalia.t21.android.ui.fragment.hg01industry

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.api.IndustryService
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.NewsTabModel
import jp.co.pelvalia.t21.android.model.api.IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel
import jp.co.pelvalia.t21.android.model.old.IndustrySelectModel
import jp.co.pelvalia.t21.android.model.old.toIndustryListEntryModel
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.util.switchThread
import org.kodein.di.generic.instance

/**
 * View model of the industry list: the industry types of the industry summary after a マイ業界 row
 * that holds the starred industries (kept in the user model, in their order).
 */
class Hg01IndustryViewModel(application: Application) : BaseViewModel(application) {

    private val industryService: IndustryService by instance()

    /** The home tab this list stands in. */
    val newsTabModel = MutableLiveData<NewsTabModel>()

    /** マイ業界 first, then the types of the summary. */
    val industryTypeList = MutableLiveData<List<IndustryTypeListEntryModel>>()

    /** The starred industries; the star taps change this list in place. */
    val starredIndustryList = MutableLiveData<MutableList<IndustrySelectModel>>()

    /** The types of the last summary read. */
    private var summaryTypes: List<IndustryTypeListEntryModel> = emptyList()

    /** Reads the starred industries and the industry summary again. */
    fun refresh() {
        bindLife(
            industryService.getIndustrySummary()
                .switchThread()
                .autoProgressDialog()
                .catchApiError()
                .doOnSuccess {
                    starredIndustryList.value = SharedPrefModel.getUserModel().industrySelectTabList.toMutableList()
                    summaryTypes = it.config?.industryTypeList ?: emptyList()
                    industryTypeList.value = withMyIndustry()
                }
        )
    }

    /** Keeps the starred industries as the star taps left them and redraws マイ業界. */
    fun refreshStarredIndustries() {
        val starred = starredIndustryList.value ?: return
        SharedPrefModel.setUserModel { industrySelectTabList = starred.toList() }
        industryTypeList.value = withMyIndustry()
    }

    /** Whether the summary still holds the industry [indcd]. */
    fun existsIndustry(indcd: String): Boolean =
        summaryTypes.any { type -> type.industryList?.any { it.indcd == indcd } ?: false }

    private fun withMyIndustry(): List<IndustryTypeListEntryModel> {
        val starred = starredIndustryList.value.orEmpty().map { it.toIndustryListEntryModel() }
        return listOf(IndustryTypeListEntryModel(starred, MY_INDUSTRY)) + summaryTypes
    }

    companion object {
        /** The name of the row of starred industries (IndustryAdapter draws it as the header). */
        const val MY_INDUSTRY = "マイ業界"
    }
}
