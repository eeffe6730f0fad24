package jp.co.pelvalia.t21.android.ui.fragment.webview

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel

/**
 * View model of the web view screen.
 */
class WebViewModel(application: Application) : BaseViewModel(application) {
    val title = MutableLiveData<String>()

    /** The page the web view loads. */
    val url = MutableLiveData<String>()

    val nextEnabled = MutableLiveData<Boolean>()

    val previousEnabled = MutableLiveData<Boolean>()
}
