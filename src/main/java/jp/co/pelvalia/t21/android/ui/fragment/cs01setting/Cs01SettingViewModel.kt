package jp.co.pelvalia.t21.android.ui.fragment.cs01setting

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel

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
}
