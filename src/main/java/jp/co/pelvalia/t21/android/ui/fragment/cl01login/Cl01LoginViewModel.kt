package jp.co.pelvalia.t21.android.ui.fragment.cl01login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Single
import jp.co.pelvalia.t21.android.MainApplication
import jp.co.pelvalia.t21.android.api.CmnmService
import jp.co.pelvalia.t21.android.api.SharedApi
import jp.co.pelvalia.t21.android.manager.api.CMN5Service
import jp.co.pelvalia.t21.android.manager.database.ReadLaterDao
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.util.switchThread
import org.kodein.di.generic.instance

/**
 * View model of the login form: logs in with the typed (or, for auto login, the stored)
 * credentials, then stores the user's settings and price display and clears read-later entries
 * past the user's limit.
 */
class Cl01LoginViewModel(application: Application) : BaseViewModel(application) {
    private val sharedApi: SharedApi by instance()
    private val cmn5Service: CMN5Service by instance()
    private val cmnmService: CmnmService by instance()
    private val readLaterDao: ReadLaterDao by instance()

    val userId = MutableLiveData(SharedPrefModel.userId)

    val password = MutableLiveData(if (SharedPrefModel.autoLogin) SharedPrefModel.password else "")

    /** The contract code. */
    val extraInput = MutableLiveData(SharedPrefModel.chargeCode)

    /** Remember-me check box: logs in by itself on the next start (the auto login of the settings). */
    val rememberMe = MutableLiveData(SharedPrefModel.autoLogin)

    /** True once the version check lets the user log in. */
    val canLogin = MutableLiveData(false)

    val isLoggedIn = MutableLiveData<Boolean>()

    var isBackFromHome = false

    /** The form is shown once logging in is allowed. */
    val containerVisible: MutableLiveData<Boolean> get() = canLogin

    val isLoading: MutableLiveData<Boolean> get() = progressDialog

    val loading: MutableLiveData<Boolean> get() = progressDialog

    fun login() {
        request(userId.value.orEmpty(), password.value.orEmpty(), extraInput.value.orEmpty(), false)
    }

    /** Logs in with the stored credentials when the user chose to be remembered. */
    fun checkAutoLogin() {
        if (SharedPrefModel.autoLogin && SharedPrefModel.userId.isNotEmpty() && SharedPrefModel.password.isNotEmpty()) {
            request(SharedPrefModel.userId, SharedPrefModel.password, SharedPrefModel.chargeCode, true)
        }
    }

    private fun request(id: String, pass: String, chargeCode: String, auto: Boolean) {
        val remember = if (auto) true else rememberMe.value == true
        val loggedIn = sharedApi.login(id, pass, chargeCode, if (auto) "1" else "0", null)
            .flatMap { login ->
                cmn5Service.userSetting().zipWith(cmnmService.getShowTitlePrice(null)) { setting, prices ->
                    SharedPrefModel.userId = id
                    // Kept either way: auto login switched on later in the settings logs in with it.
                    SharedPrefModel.password = pass
                    SharedPrefModel.chargeCode = chargeCode
                    SharedPrefModel.autoLogin = remember
                    SharedPrefModel.setUserModel(id, UserSettingApplier(setting))
                    SharedPrefModel.setUserModel(id, PriceShowSetter(prices.fare?.result))
                    login.userNo.orEmpty()
                }
            }
            .flatMap { userNo -> arrangeReadLater().andThen(Single.just(userNo)) }
        bindLife(
            loggedIn.switchThread().autoProgressDialog().catchApiError()
                .subscribe({ userNo ->
                    MainApplication.userNo = userNo
                    isLoggedIn.value = true
                }, {})
        )
    }

    /** Removes the read-later entries older than the user's setting keeps. */
    private fun arrangeReadLater(): Completable =
        when (SharedPrefModel.getUserModel().readLaterArrange) {
            UserModel.ArrangeType.WEEKS -> readLaterDao.deleteOlderThan7Days()
            UserModel.ArrangeType.MONTH -> readLaterDao.deleteOlderThan30Days()
            UserModel.ArrangeType.NEVER -> Completable.complete()
        }
}
