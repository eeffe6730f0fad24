package jp.co.pelvalia.t21.android.ui.fragment.cs02settingnotification

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel

/**
 * View model of the notification setting.
 */
class Cs02SettingNotificationViewModel(application: Application) : BaseViewModel(application) {
    /** Notifications allowed. */
    val isAllow = MutableLiveData<Boolean>()
}
