package jp.co.pelvalia.t21.android.ui.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import jp.co.pelvalia.t21.android.util.UrlSchemeHandler

/**
 * The login activity's state that its fragment shares: the URL scheme the app was opened with,
 * handled once the login succeeds.
 */
class LoginViewModel : ViewModel() {

    /** Where the activity hands the handler of each intent that opens it. */
    val event = UrlSchemeEvent()

    /** The handler of the latest intent. */
    val urlScheme: LiveData<UrlSchemeHandler> get() = event

    class UrlSchemeEvent : MutableLiveData<UrlSchemeHandler>() {
        fun event(handler: UrlSchemeHandler) {
            value = handler
        }
    }
}
