/*
 * Backs an email-notification settings form: the LiveData fields hold its values, loadOsuInfo
 * fills them from the server or from the saved user model, and startSendEmail and stopSendEmail
 * send them back through gwinfService.SendEmail. Each request is wrapped by autoProgressDialog,
 * catchApiError and bindLife and moved by switchThread. Success is signalled through the two
 * UnitLiveData fields. The send calls read whatever the fields hold at call time.
 */
package jp.co.pelvalia.t21.android.ui.fragment.cs03settingemailnotification

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import jp.co.pelvalia.t21.android.manager.api.GWINFService
import jp.co.pelvalia.t21.android.update.http.ApiClient
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.OsuInfoForSendEmail
import jp.co.pelvalia.t21.android.model.base.ApiException
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.ui.base.UnitLiveData
import jp.co.pelvalia.t21.android.util.switchThread
import org.kodein.di.generic.instance
import retrofit2.HttpException

class Cs03SettingEmailNotificationViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Starts false and turns true only when the fetched info has a non-empty supplied email;
     * stopSendEmail reads it to decide whether names are sent.
     */
    val isOsuUser = MutableLiveData(false)
    val email = MutableLiveData("")
    val reInputEmail = MutableLiveData("")
    val lastName = MutableLiveData("")
    val firstName = MutableLiveData("")
    val isStartSendSuccess = UnitLiveData()
    val isStopSendSuccess = UnitLiveData()
    private val gwinfService: GWINFService by instance()
    private val apiClient: ApiClient by instance()

    // load setting email from SharedPrefModel
    private fun loadSettingEmail() {
        // Both fields get the same saved value, so the re-entry field starts out matching.
        email.postValue(SharedPrefModel.getUserModel().settingEmail)
        reInputEmail.postValue(SharedPrefModel.getUserModel().settingEmail)
    }

    private fun fetchOsuInfo() {
        // ApiException and HttpException errors are swapped out by withErrorFallback before catchApiError
        // sees them, so only other errors reach it.
        bindLife(catchApiError(autoProgressDialog(gwinfService.getOsuInfoForSendEmail().withErrorFallback()
            .doOnSuccess { osuInfo ->
                email.postValue(osuInfo.noticeMail?.suppliedEmail)
                reInputEmail.postValue(osuInfo.noticeMail?.suppliedEmail)
                lastName.postValue(osuInfo.noticeMail?.lastName)
                firstName.postValue(osuInfo.noticeMail?.firstName)
                // When the info has no supplied email, the saved email is posted after the values
                // above, so it replaces the posted emails while the posted names stay.
                if (osuInfo.noticeMail?.suppliedEmail != null &&
                    osuInfo.noticeMail?.suppliedEmail?.isNotEmpty() == true) {
                    isOsuUser.postValue(true)
                } else {
                    loadSettingEmail()
                }
            }.switchThread())))
    }

    fun loadOsuInfo() {
        fetchOsuInfo()
    }

    fun startSendEmail() {
        bindLife(catchApiError(autoProgressDialog(gwinfService.SendEmail(
            lastName = lastName.value,
            firstName = firstName.value,
            email = email.value,
            reInputEmail = reInputEmail.value)
            .doOnSuccess {
                isStartSendSuccess.emitAsyncUnit()
                // The email is saved only after the server accepts it, and email.value is read at
                // success time, with null saved as "".
                SharedPrefModel.setUserModel {
                    settingEmail = this@Cs03SettingEmailNotificationViewModel.email.value ?: ""
                }
            }.switchThread())))
    }

    fun stopSendEmail() {
        // Names are sent only for an OSU user; null emails become "" here, unlike startSendEmail.
        // The saved email is left unchanged.
        bindLife(catchApiError(autoProgressDialog(gwinfService.SendEmail(
            sendFlag = "0",
            lastName = if (isOsuUser.value == true) lastName.value else null,
            firstName = if (isOsuUser.value == true) firstName.value else null,
            email = email.value ?: "",
            reInputEmail = reInputEmail.value ?: "").doOnSuccess {
            isStopSendSuccess.emitAsyncUnit()
        }.switchThread())))
    }

    // API and HTTP errors switch to an empty info (before the doOnSuccess, so the saved email is loaded);
    // other errors are passed on
    private fun <T> Single<T>.withErrorFallback(): Single<T> {
        return onErrorResumeNext {
            if (it is ApiException || it is HttpException) {
                // The cast holds only when T is OsuInfoForSendEmail, as in fetchOsuInfo, the one
                // caller.
                Single.fromCallable { OsuInfoForSendEmail() as T }
            } else {
                Single.error<T>(it)
            }
        }
    }
}
