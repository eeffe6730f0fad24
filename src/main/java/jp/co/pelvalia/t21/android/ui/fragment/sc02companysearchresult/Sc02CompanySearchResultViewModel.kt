package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.model.api.SearchConditionItem
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.ui.view.CheckState

/**
 * View model of the company search conditions.
 */
class Sc02CompanySearchResultViewModel(application: Application) : BaseViewModel(application) {
    /** Keyword, bound two-way to the search box. */
    val keywordText = MutableLiveData<String>()

    val capitalText = MutableLiveData<String>()

    val careerText = MutableLiveData<String>()

    val dateText = MutableLiveData<String>()

    val interestText = MutableLiveData<String>()

    val headerText = MutableLiveData<String>()

    val titleText = MutableLiveData<String>()

    val sortOrder = MutableLiveData<Int>()

    val emptyState = MutableLiveData<Boolean>()

    val loadingState = MutableLiveData<Boolean>()

    val searchingFlag = MutableLiveData<Boolean>()

    val searchingState = MutableLiveData<Boolean>()

    /** Selected sort order. */
    val selectedCondition = MutableLiveData<SearchConditionItem>()

    /** Check state of all media. */
    val selectionState = MutableLiveData<CheckState>()
}
