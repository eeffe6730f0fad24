package jp.co.pelvalia.t21.android.ui.fragment.sc04companysearchresultdetail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel

/**
 * View model of the company detail.
 */
class Sc04CompanySearchResultDetailViewModel(application: Application) : BaseViewModel(application) {
    val title = MutableLiveData<String>()

    val subtitle = MutableLiveData<String>()

    val caption = MutableLiveData<String>()

    val loading = MutableLiveData<Boolean>()
}
