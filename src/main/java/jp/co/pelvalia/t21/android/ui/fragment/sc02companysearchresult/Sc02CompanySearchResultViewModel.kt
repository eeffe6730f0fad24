package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.api.CompanyPriceApi
import jp.co.pelvalia.t21.android.api.SuggestApi
import jp.co.pelvalia.t21.android.data.api.CompanyRepository
import jp.co.pelvalia.t21.android.manager.database.CompanySearchHistoryDao
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.SearchSuggestionModel
import jp.co.pelvalia.t21.android.model.api.CompanySearchResultCountModel
import jp.co.pelvalia.t21.android.model.api.CompanyShowTitlePriceModel
import jp.co.pelvalia.t21.android.model.api.SearchConditionItem
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.ui.view.CheckState
import jp.co.pelvalia.t21.android.update.http.MoshiProvider
import jp.co.pelvalia.t21.android.util.switchThread
import org.kodein.di.generic.instance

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

    private val companyRepository: CompanyRepository by instance()
    private val suggestApi: SuggestApi by instance()
    private val historyDao: CompanySearchHistoryDao by instance()
    private val companyPriceApi: CompanyPriceApi by instance()

    /** Rows under the keyword box: the history while the keyword is empty, else suggestions. */
    val suggestions = MutableLiveData<List<SearchSuggestionModel.ItemData>>(emptyList())

    /** The last count: its hits per medium and the transitionId the list is opened with. */
    val countModel = MutableLiveData<CompanySearchResultCountModel>()

    fun loadSuggestions() {
        val keyword = careerText.value.orEmpty()
        val source = if (keyword.isEmpty()) {
            historyDao.observeAll().map(SearchHistoryMapper)
        } else {
            suggestApi.suggest(keyword).map { parseSuggestions(it.string()) }
        }
        bindLife(source.switchThread().doOnSuccess { suggestions.value = it })
    }

    /** The JSONP words of the suggest service (`callback([...])`) as suggestion rows. */
    private fun parseSuggestions(jsonp: String): List<SearchSuggestionModel.ItemData> {
        val json = jsonp.substringAfter("(").substringBeforeLast(")")
        val words = MoshiProvider.moshi.adapter(List::class.java).fromJson(json).orEmpty()
        return words.map { word ->
            if (word is Map<*, *>) SearchSuggestionModel.ItemData(word["keyword"] as String?) else SearchSuggestionModel.ItemData(word?.toString())
        }
    }

    fun addHistory(keyword: String) {
        bindLife(historyDao.insert(keyword).switchThread())
    }

    /** Counts the hits of the keyword and the saved conditions in [mediaCodes] (CRPD021). */
    fun fetchCount(mediaCodes: List<String>, onLoaded: (CompanySearchResultCountModel) -> Unit) {
        val params = SharedPrefModel.getUserModel().crpd021ParamsModel
        bindLife(companyRepository.searchCount(
            careerText.value.orEmpty(), params.holoc.orEmpty(), params.indcd.orEmpty(), params.tel,
            params.capFrom, params.capTo, params.capUnit, params.salesFrom, params.salesTo, params.salesUnit,
            params.profitFrom, params.profitTo, params.profitUnit, params.empleeFrom, params.empleeTo,
            params.estymFrom, params.estymTo, mediaCodes, params.sort
        )
            .switchThread()
            .autoProgressDialog()
            .catchApiError()
            .doOnSuccess {
                countModel.value = it
                onLoaded(it)
            })
    }

    /** The unit prices of [mediaCodes] (CRPCF13) for the price confirmation. */
    fun loadTitlePrices(mediaCodes: List<String>, callback: ((CompanyShowTitlePriceModel) -> Unit)?) {
        bindLife(companyPriceApi.loadTitlePrices(mediaCodes, "1")
            .switchThread()
            .autoProgressDialog()
            .catchApiError()
            .doOnSuccess(ModelCallbackAdapter<Any>(callback)))
    }
}
