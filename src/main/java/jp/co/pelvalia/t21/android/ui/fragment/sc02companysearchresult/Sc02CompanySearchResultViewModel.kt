package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.model.api.SearchConditionItem
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.ui.view.CheckState

/**
 * View model of the company search conditions. The binding shows the rows "address" and
 * "career" from its query and hint variables; the other rows from the properties below.
 */
class Sc02CompanySearchResultViewModel(application: Application) : BaseViewModel(application) {
    /** Value of the "interest" row (company_search_detail_title_interest). */
    val keywordText = MutableLiveData<String>()

    /** Value of the "capital" row. */
    val capitalText = MutableLiveData<String>()

    /** Keyword, bound two-way to the search box. */
    val careerText = MutableLiveData<String>()

    /** Value of the "phone" row (company_search_detail_title_phone). */
    val dateText = MutableLiveData<String>()

    /** Value of the "date" row (company_search_detail_title_date). */
    val interestText = MutableLiveData<String>()

    /** Value of the "staff" row (company_search_detail_title_staff). */
    val headerText = MutableLiveData<String>()

    /** Value of the "sale" row (company_search_detail_title_sale). */
    val titleText = MutableLiveData<String>()

    /** Count shown on the result count bar. */
    val sortOrder = MutableLiveData<Int>()

    val emptyState = MutableLiveData<Boolean>()

    /** Result count bar: "show results" rather than "update count". */
    val loadingState = MutableLiveData<Boolean>()

    val searchingFlag = MutableLiveData<Boolean>()

    /** Result count bar: button enabled. */
    val searchingState = MutableLiveData<Boolean>()

    /** Selected sort order, shown in the "sort" row. */
    val selectedCondition = MutableLiveData<SearchConditionItem>()

    /** Check state of all media. */
    val selectionState = MutableLiveData(CheckState.NO_CHECK)
}
