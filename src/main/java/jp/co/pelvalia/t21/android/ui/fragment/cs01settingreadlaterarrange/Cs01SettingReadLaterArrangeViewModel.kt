package jp.co.pelvalia.t21.android.ui.fragment.cs01settingreadlaterarrange

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel

/**
 * View model of the read-later clean-up setting.
 */
class Cs01SettingReadLaterArrangeViewModel(application: Application) : BaseViewModel(application) {
    /** Selected clean-up period. */
    val arrangeType = MutableLiveData<UserModel.ArrangeType>()
}
