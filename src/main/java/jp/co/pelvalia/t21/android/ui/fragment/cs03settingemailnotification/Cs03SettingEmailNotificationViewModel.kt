package jp.co.pelvalia.t21.android.ui.fragment.cs03settingemailnotification

import android.app.Application
import androidx.lifecycle.t
import g.a.s
import jp.co.pelvalia.t21.android.manager.api.GWINFService
import jp.co.pelvalia.t21.android.update.http.ApiClient
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.OsuInfoForSendEmail
import jp.co.pelvalia.t21.android.model.base.ApiException
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.ui.base.UnitLiveData
import jp.co.pelvalia.t21.android.util.switchThreadSingle
import m.h_2
import org.kodein.di.generic.instance

class Cs03SettingEmailNotificationViewModel(application: Application) : BaseViewModel(application) {

    val isOsuUser = t(false)
    val email = t("")
    val reInputEmail = t("")
    val lastName = t("")
    val firstName = t("")
    val isStartSendSuccess = UnitLiveData()
    val isStopSendSuccess = UnitLiveData()
    private val gwinfService: GWINFService by instance()
    private val apiClient: ApiClient by instance()

    // load setting email from SharedPrefModel
    private fun loadSettingEmail() {
        // Both fields get the same saved email, so the two inputs start out matching.
        email.l(SharedPrefModel.getUserModel().settingEmail)
        reInputEmail.l(SharedPrefModel.getUserModel().settingEmail)
    }

    private fun fetchOsuInfo() {
        // ApiException and h_2 errors are swapped out by withErrorFallback before catchApiError
        // sees them, so only other errors reach it.
        bindLife(catchApiError(autoProgressDialog(gwinfService.getOsuInfoForSendEmail()
            .l { osuInfo ->
                email.l(osuInfo.noticeMail?.suppliedEmail)
                reInputEmail.l(osuInfo.noticeMail?.suppliedEmail)
                lastName.l(osuInfo.noticeMail?.lastName)
                firstName.l(osuInfo.noticeMail?.firstName)
                // Only a non-empty supplied email sets isOsuUser; a null or empty one loads the
                // email saved in SharedPrefModel, replacing the value just set from the response.
                if (osuInfo.noticeMail?.suppliedEmail != null &&
                    osuInfo.noticeMail?.suppliedEmail?.isNotEmpty() == true) {
                    isOsuUser.l(true)
                } else {
                    loadSettingEmail()
                }
            }.switchThreadSingle()).withErrorFallback()))
    }

    fun loadOsuInfo() {
        fetchOsuInfo()
    }

    fun startSendEmail() {
        bindLife(catchApiError(autoProgressDialog(gwinfService.SendEmail(
            lastName = lastName.e(),
            firstName = firstName.e(),
            email = email.e(),
            reInputEmail = reInputEmail.e())
            .l {
                isStartSendSuccess.sendEvent()
                SharedPrefModel.setUserModel {
                    // The email is saved only after the request succeeds, so a failed send leaves
                    // settingEmail unchanged; a null email is saved as an empty string.
                    settingEmail = this@Cs03SettingEmailNotificationViewModel.email.e() ?: ""
                }
            }.switchThreadSingle())))
    }

    fun stopSendEmail() {
        // Names are sent only when isOsuUser is true, otherwise null; null email fields are sent
        // as empty strings.
        bindLife(catchApiError(autoProgressDialog(gwinfService.SendEmail(
            sendFlag = "0",
            lastName = if (isOsuUser.e() == true) lastName.e() else null,
            firstName = if (isOsuUser.e() == true) firstName.e() else null,
            email = email.e() ?: "",
            reInputEmail = reInputEmail.e() ?: "").l {
            isStopSendSuccess.sendEvent()
        }.switchThreadSingle())))
    }

    // API and HTTP errors switch to a source that never emits; other errors are passed on
    private fun <T> s<T>.withErrorFallback(): s<T> {
        return x {
            if (it is ApiException || it is h_2) {
                s.e<T> { OsuInfoForSendEmail() }
            } else {
                s.m<T>(it)
            }
        }
    }
}
