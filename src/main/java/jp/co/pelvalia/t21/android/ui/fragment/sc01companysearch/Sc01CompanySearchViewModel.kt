package jp.co.pelvalia.t21.android.ui.fragment.sc01companysearch

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.model.database.CompanySearchHistoryTable
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel

/**
 * View model of the company search screen.
 */
class Sc01CompanySearchViewModel(application: Application) : BaseViewModel(application) {
    /** Company search available: false shows the feature-disabled overlay. */
    @get:JvmName("getIsEmpty")
    val isEmpty = MutableLiveData<Boolean>()

    /** Search history. */
    val history = MutableLiveData<List<CompanySearchHistoryTable>>()
}
