package jp.co.pelvalia.t21.android.ui.activity

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel

/**
 * View model shared by the main screen and its tabs.
 */
class MainViewModel(application: Application) : BaseViewModel(application) {
    /** Read-later selecting mode (first) and the number of selected articles (second). */
    val readLaterPair = MutableLiveData<Pair<Boolean, Int>>()

    /** Selecting mode of the home tabs (first) and the number of selected articles (second). */
    val tabData = MutableLiveData<Pair<Boolean, Int>>()
}
