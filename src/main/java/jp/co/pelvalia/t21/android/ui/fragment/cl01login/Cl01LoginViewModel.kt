package jp.co.pelvalia.t21.android.ui.fragment.cl01login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel

/**
 * View model of the login form.
 */
class Cl01LoginViewModel(application: Application) : BaseViewModel(application) {
    val userId = MutableLiveData<String>()

    val password = MutableLiveData<String>()

    /** Third input of the form. */
    val extraInput = MutableLiveData<String>()

    /** Remember-me check box. */
    val rememberMe = MutableLiveData<Boolean>()

    /** Whether the form is shown. */
    val containerVisible = MutableLiveData<Boolean>()

    /** Login in progress. */
    val loading = MutableLiveData<Boolean>()
}
