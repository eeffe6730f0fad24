/*
 * Runs the login screen: a user who already has a session goes straight on; otherwise login waits
 * for a remote version check and then tries auto-login. initData chooses the path, and
 * checkVersion emits only when no update dialog blocks login. initView keeps the login button
 * enabled only while the user ID, the password and canLogin all allow it. When isLoggedIn turns
 * true, a pending URL-scheme handler from the activity-scoped LoginViewModel gets the first
 * chance; otherwise MainActivity opens.
 */
package jp.co.pelvalia.t21.android.ui.fragment.cl01login

import timber.log.Timber

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Observable
import io.reactivex.functions.Predicate
import jp.co.pelvalia.t21.android.MainApplication
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.LoginBinding2
import jp.co.pelvalia.t21.android.firebase.config.FirebaseRemoteConfigManager
import jp.co.pelvalia.t21.android.ui.activity.LoginViewModel
import jp.co.pelvalia.t21.android.ui.activity.MainActivity
import jp.co.pelvalia.t21.android.ui.base.BaseFragment
import jp.co.pelvalia.t21.android.util.DialogHelper
import jp.co.pelvalia.t21.android.util.AnalyticsEvents
import jp.co.pelvalia.t21.android.util.switchThread

/**
 * ログイン画面
 */
class LoginFragment : BaseFragment<LoginBinding2, Cl01LoginViewModel>(Cl01LoginViewModel::class.java, R.layout.fragment_cl01_login) {

    /**
     * Shares the LoginViewModel scoped to the activity. It is created lazily because
     * requireActivity only works once the fragment is attached. It supplies the URL-scheme handler
     * used after login.
     */
    private val loginViewModelLazy: Lazy<LoginViewModel> = lazy { ViewModelProvider(requireActivity()).get(LoginViewModel::class.java) }

    private val loginVm: LoginViewModel
        get() = loginViewModelLazy.value

    override fun initData() {
        // A non-empty stored user number means a session already exists. The version check and
        // auto-login are skipped, and isLoggedIn alone triggers navigation.
        val userEncryption = MainApplication.userNo
        if (userEncryption.isNotEmpty()) {
            viewModel.isLoggedIn.value = true
        } else {
            // When returning from home, the version check is skipped: login is enabled at once and
            // auto-login runs directly.
            viewModel.isBackFromHome = activity?.intent?.getBooleanExtra("isBackFromHome", false) ?: false
            if (viewModel.isBackFromHome) {
                viewModel.canLogin.value = true
                viewModel.checkAutoLogin()
            } else {
                // checkAutoLogin runs only if checkVersion emits. The subscription is handed to
                // bindLife.
                bindLife(checkVersion().subscribe {
                    viewModel.checkAutoLogin()
                })
            }
        }
    }

    override fun initView() {
        // All three observers apply the same rule, so the button is right whichever value changed
        // last. It is enabled only when both fields are non-empty and canLogin is true.
        observeNonNull(viewModel.userId) {
            binding.loginButton.isEnabled =
                it.isNotEmpty() && viewModel.password.value!!.isNotEmpty() && viewModel.canLogin.value == true
        }

        observeNonNull(viewModel.password) {
            binding.loginButton.isEnabled =
                it.isNotEmpty() && viewModel.userId.value!!.isNotEmpty() && viewModel.canLogin.value == true
        }

        observeNonNull(viewModel.canLogin) {
            binding.loginButton.isEnabled =
                viewModel.password.value!!.isNotEmpty() && viewModel.userId.value!!.isNotEmpty() && viewModel.canLogin.value == true
        }

        observeNonNull(viewModel.isLoggedIn) {
            if (it) {
                val handler = loginVm.urlScheme.value
                // If a URL-scheme handler exists and reports that it handled the link, navigation
                // is left to it. Otherwise MainActivity opens and this activity finishes.
                if (handler == null || !handler.handleUrlScheme(requireActivity())) {
                    startActivity(Intent(context, MainActivity::class.java))
                    activity?.finish()
                }
            }
        }

        // Both texts open a fixed web page through ACTION_VIEW.
        binding.titleText.setOnClickListener{
            startActivity(Intent().setAction(Intent.ACTION_VIEW).setData(Uri.parse("https://www.service.example/cs/form")))
        }
        binding.registrationText.setOnClickListener{
            startActivity(Intent().setAction(Intent.ACTION_VIEW).setData(Uri.parse("https://www.service.example/credit/?from=android_app")))
        }

        binding.loginButton.setOnClickListener { viewModel.login() }

    }

    override fun sendFirebaseScreen() {
        AnalyticsEvents.sendFirebaseEvent("screen_cl01")
    }

    /**
     * Passes only true values, so the version flow emits only when login may go on.
     */
    private object TrueFilter: Predicate<Boolean>{
        override fun test(it: Boolean) = it
    }

    /**
     * リモート設定のバージョンを確認し、ログインを続けてよい場合のみ値を流す
     */
    private fun checkVersion(): Observable<Unit> {
        // isLoading is set on subscribe and cleared on error or when a config value arrives.
        return FirebaseRemoteConfigManager.updateModel
            .switchThread()
            .doOnSubscribe { viewModel.isLoading.postValue(true) }
            .doOnError { viewModel.isLoading.postValue(false) }
            .retryWhen { errorFlow ->
                errorFlow.flatMapSingle {
                    // Each network error shows a retry dialog that cannot be cancelled. Every
                    // result the dialog emits makes retryWhen subscribe to the config source
                    // again.
                    DialogHelper.singleDialogEvent(
                        requireContext(),
                        title = getString(R.string.api_error_network_error_title),
                        msg = getString(R.string.api_error_network_error_msg_2),
                        positiveButtonText = getString(R.string.dialog_button_retry),
                        positiveId = 2L,
                        negativeId = 5L,
                        cancelable = false
                    )
                }
            }
            .doOnNext { viewModel.isLoading.postValue(false) }
            .flatMap {model ->
                val passForceUpdateVersionCheck = isNewerVersion(model.android?.forceUpdateVersion ?: "3.10.0", "3.10.0")
                // The app's own version is fixed at 3.10.0, and a missing config value defaults to
                // it, which passes. Example: updateVersion 3.11.0 has minor part 10 < 11, so the
                // check fails and the optional update dialog shows.
                val passUpdateVersionCheck = isNewerVersion(model.android?.updateVersion ?: "3.10.0", "3.10.0")

                Timber.i("passForceUpdateVersionCheck:$passForceUpdateVersionCheck  passUpdateVersionCheck:$passUpdateVersionCheck")

                when {
                    // Forced update: every button maps to false, which TrueFilter drops, so login
                    // is never enabled. The update button also opens the store page.
                    !passForceUpdateVersionCheck -> {
                        DialogHelper.alertDialogEvents(
                            requireContext(),
                            title = getString(R.string.force_update_msg),
                            msg = model.android?.forceUpdateText ?: "",
                            positiveButtonText = getString(R.string.dialog_button_update),
                            positiveId = 1L,
                            negativeId = 5L,
                            cancelable = false,
                            interceptPositive = true
                        ).map { buttonEvent ->
                            if (buttonEvent.button == 1L) {
                                startActivity(
                                    Intent()
                                        .setAction(Intent.ACTION_VIEW)
                                        .setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"))
                                )
                            }
                            false
                        }
                    }
                    // Optional update: choosing update opens the store and enables manual login
                    // but emits false, so auto-login is skipped. Any other button emits true and
                    // the flow continues.
                    !passUpdateVersionCheck -> {
                        DialogHelper.alertDialogEvents(
                            requireContext(),
                            title = getString(R.string.force_update_msg),
                            msg = model.android?.updateText ?: "",
                            positiveButtonText = getString(R.string.dialog_button_update),
                            negativeButtonText = getString(R.string.dialog_button_close),
                            positiveId = 1L,
                            negativeId = 4L,
                            cancelable = false,
                            interceptPositive = false
                        ).map { buttonEvent ->
                            if (buttonEvent.button == 1L) {
                                startActivity(
                                    Intent()
                                        .setAction(Intent.ACTION_VIEW)
                                        .setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"))
                                )

                                viewModel.canLogin.value = true
                                false
                            } else {
                                true
                            }
                        }
                    }
                    else -> Observable.just(true)
                }
            }
            .filter(TrueFilter)
            .map {
                // Reached only for true values. Because the last statement is an assignment, the
                // subscriber receives Unit.
                viewModel.isLoading.value = false
                viewModel.canLogin.value = true }
    }

    /**
     * appVersion が minVersion 以上なら true。桁数が異なる場合は false
     */
    private fun isNewerVersion(minVersion: String, appVersion: String): Boolean {
        val minVersionSp = minVersion.split(".")
        val appVersionSp = appVersion.split(".")

        return when {
            // Different segment counts fail at once: 3.10 against 3.10.0 gives false. Otherwise
            // the first three numeric segments are compared in order. For min 3.9.5 and app
            // 3.10.0, the majors tie and 10 > 9, so the result is true.
            appVersionSp.size != minVersionSp.size -> false
            appVersionSp[0].toInt() > minVersionSp[0].toInt() ||
                    (appVersionSp[0].toInt() == minVersionSp[0].toInt() && appVersionSp[1].toInt() > minVersionSp[1].toInt()) ||
                    (appVersionSp[0].toInt() == minVersionSp[0].toInt() && appVersionSp[1].toInt() == minVersionSp[1].toInt() && appVersionSp[2].toInt() >= minVersionSp[2].toInt()) -> true
            else -> false
        }
    }
}
