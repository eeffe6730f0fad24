package jp.co.pelvalia.t21.android.ui.fragment.cs01setting

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import jp.co.pelvalia.t21.android.manager.api.CMN5Service
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.ui.base.UnitLiveData
import jp.co.pelvalia.t21.android.util.switchThread
import org.kodein.di.generic.instance

/**
 * View model of the settings screen.
 */
class Cs01SettingViewModel(application: Application) : BaseViewModel(application) {
    val confirmDialogChecked = MutableLiveData<Boolean>()

    val darkThemeChecked = MutableLiveData<Boolean>()

    val loginChecked = MutableLiveData<Boolean>()

    val miniGuideChecked = MutableLiveData<Boolean>()

    val priceContentChecked = MutableLiveData<Boolean>()

    /** Whether the price-content row is shown. */
    val priceContentVisible = MutableLiveData<Boolean>()

    val settingsVisible = MutableLiveData<Boolean>()

    val fontSize = MutableLiveData<Int>()

    /** Articles per page. */
    val numberPerPage = MutableLiveData<Int>()

    private val cmn5Service: CMN5Service by instance()

    /** The read-later auto-delete period shown in its row. */
    val readLaterArrange = MutableLiveData<UserModel.ArrangeType>()

    /** Sent when the settings are shown the first time (the screen then follows a deep link). */
    val loadedEvent = UnitLiveData()

    /** Shows the current user's stored settings; the price row only when the contract shows prices. */
    fun loadSettings() {
        val user = SharedPrefModel.getUserModel()
        loginChecked.value = SharedPrefModel.autoLogin
        miniGuideChecked.value = user.miniGuideEnabled
        darkThemeChecked.value = user.darkThemeEnabled
        confirmDialogChecked.value = user.confirmDialogDisplay
        priceContentChecked.value = user.priceContentDisplay
        priceContentVisible.value = user.priceShow
        fontSize.value = user.fontSize
        numberPerPage.value = user.numberPerPage
        readLaterArrange.value = user.readLaterArrange
        settingsVisible.value = true
        // Once per view model: coming back from a sub screen does not follow the link again.
        if (loadedEvent.value == null) loadedEvent.emitUnit()
    }

    /** Saves [number] articles per page on the server, then runs [onUpdated]. */
    fun updateNumberPerPage(number: Int, onUpdated: () -> Unit) {
        bindLife(cmn5Service.updateNumberPerPage(number).switchThread().autoProgressDialog().catchApiError()
            .subscribe({ onUpdated() }, {}))
    }

    /** Drops the server data kept in the user's settings (search conditions), then runs [onCleared]. */
    fun clearCacheDatas(onCleared: () -> Unit) {
        bindLife(Completable.fromAction {
            SharedPrefModel.setUserModel {
                articleSearchDisplayModelDate = null
                companySearchConditionModel = null
                companySearchConditionModelDate = null
                jinjiSearchInitSettingModel = null
                jinjiSearchInitSettingModelDate = null
            }
        }.switchThread().subscribe { onCleared() })
    }
}
