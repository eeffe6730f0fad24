package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.ui.view.CheckState

/**
 * View model of the person search conditions.
 */
class Sp02PersonSearchResultViewModel(application: Application) : BaseViewModel(application) {
    /** Last name, bound two-way. */
    val keywordText = MutableLiveData<String>()

    /** Company name, bound two-way. */
    val targetText = MutableLiveData<String>()

    val resultCount = MutableLiveData<Int>()

    /** Check state of all media. */
    val resultState = MutableLiveData(CheckState.NO_CHECK)

    val hasDetail = MutableLiveData<Boolean>()

    val hasResult = MutableLiveData<Boolean>()

    val showCount = MutableLiveData<Boolean>()

    val showDetail = MutableLiveData<Boolean>()

    val isEmpty = MutableLiveData<Boolean>()

    val isSearching = MutableLiveData<Boolean>()
}
