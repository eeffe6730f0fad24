package jp.co.pelvalia.t21.android.ui.fragment.cs01settingreadlaterarrange

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel

/**
 * View model of the read-later clean-up setting.
 */
class Cs01SettingReadLaterArrangeViewModel(application: Application) : BaseViewModel(application) {
    /** Selected clean-up period; starts from the user's stored choice. */
    val arrangeType = MutableLiveData(SharedPrefModel.getUserModel().readLaterArrange)
}
