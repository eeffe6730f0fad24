package jp.co.pelvalia.t21.android.ui.fragment.hf01homechildtab

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel

/**
 * View model of a home tab.
 */
class Hf01HomeChildTabViewModel(application: Application) : BaseViewModel(application) {
    val titleText = MutableLiveData<String>()

    val loadingFlag = MutableLiveData<Boolean>()

    /** Whether the selecting tips are shown. */
    val tipsVisible = MutableLiveData<Boolean>()

    /** Whether the keyword search history is shown. */
    val searchHistoryVisible = MutableLiveData<Boolean>()
}
