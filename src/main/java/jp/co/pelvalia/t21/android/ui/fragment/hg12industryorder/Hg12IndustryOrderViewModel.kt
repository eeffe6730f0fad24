package jp.co.pelvalia.t21.android.ui.fragment.hg12industryorder

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel.IndustryListEntryModel
import jp.co.pelvalia.t21.android.model.old.toIndustryListEntryModel
import jp.co.pelvalia.t21.android.model.old.toIndustrySelectModel
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel

/**
 * View model of the industry order screen.
 */
class Hg12IndustryOrderViewModel(application: Application) : BaseViewModel(application) {

    /** The starred industries in their stored order; the adapter reorders this list in place. */
    val industryList = MutableLiveData<MutableList<IndustryListEntryModel>>(
        SharedPrefModel.getUserModel().industrySelectTabList.map { it.toIndustryListEntryModel() }.toMutableList()
    )

    /** Stores the current order of the starred industries. */
    fun saveOrder() {
        val list = industryList.value ?: return
        SharedPrefModel.setUserModel { industrySelectTabList = list.map { it.toIndustrySelectModel() } }
    }
}
