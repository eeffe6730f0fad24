package jp.co.pelvalia.t21.android.ui.fragment.cs02settingnotification

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel

/**
 * View model of the notification setting.
 */
class Cs02SettingNotificationViewModel(application: Application) : BaseViewModel(application) {
    /** Notifications allowed; starts from the user's stored choice. */
    val isAllow = MutableLiveData(SharedPrefModel.getUserModel().isNotificationEnabled)
}
