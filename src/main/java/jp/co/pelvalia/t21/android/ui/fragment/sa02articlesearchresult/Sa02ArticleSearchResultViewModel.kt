package jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import jp.co.pelvalia.t21.android.api.ArticleDao
import jp.co.pelvalia.t21.android.api.MediaApi
import jp.co.pelvalia.t21.android.api.SuggestApi
import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.manager.database.ArticleSearchHistoryDao
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.SearchSuggestionModel
import jp.co.pelvalia.t21.android.model.api.ArticleSearchDisplayModel
import jp.co.pelvalia.t21.android.model.api.SearchCountModel
import jp.co.pelvalia.t21.android.model.api.ShowTitlePriceModel
import jp.co.pelvalia.t21.android.model.database.ArticleSearchHistoryTable
import jp.co.pelvalia.t21.android.model.old.ATCD012ParamsModel
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult.mediagroup.getAllMediaId
import jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult.mediagroup.getSelectedMedia
import jp.co.pelvalia.t21.android.ui.view.CheckState
import jp.co.pelvalia.t21.android.ui.view.DetailPriceAdapter.DetailPrice
import jp.co.pelvalia.t21.android.update.http.MoshiProvider
import jp.co.pelvalia.t21.android.util.switchThread
import org.kodein.di.generic.instance

/**
 * View model of the article search conditions. The binding reads the LiveData under the names in
 * their JvmName (search text, progressing, error, ...); the screen under their Kotlin names.
 */
class Sa02ArticleSearchResultViewModel(application: Application) : BaseViewModel(application) {
    private val articleDao: ArticleDao by instance()
    private val mediaApi: MediaApi by instance()
    private val suggestApi: SuggestApi by instance()
    private val articleSearchHistoryDao: ArticleSearchHistoryDao by instance()

    /** Keyword, bound two-way to the search box. */
    @get:JvmName("getSearchText")
    val keyword = MutableLiveData<String>()

    /** Hits of the checked media (the count bar). */
    @get:JvmName("getCount")
    val totalCount = MutableLiveData<Int>()

    /** Check state of all media. */
    @get:JvmName("getSelectedGenre")
    val mediaCheckState = MutableLiveData(CheckState.NO_CHECK)

    /** The count bar's button can be pressed. */
    @get:JvmName("hasMore")
    val isSearchEnabled = MutableLiveData<Boolean>()

    /** A count has been loaded (with [isParamsSame], the button shows the results). */
    @get:JvmName("isEmpty")
    val isCountLoaded = MutableLiveData(false)

    /** A keyword has been searched: the media and conditions are shown. */
    @get:JvmName("isError")
    val isSearched = MutableLiveData(false)

    /** The conditions are those the count was loaded for. */
    @get:JvmName("isLoading")
    val isParamsSame = MutableLiveData<Boolean>()

    /** The keyword is being typed: suggestions or history are shown. */
    @get:JvmName("isProgressing")
    val isInputMode = MutableLiveData(false)

    /** The conditions as the screen shows them now. */
    val currentParams = MutableLiveData<ATCD012ParamsModel?>()

    /** The per-medium count of the conditions. */
    val searchCount = MutableLiveData<SearchCountModel>()

    /** Suggestions of the keyword, or the history for an empty keyword. */
    val suggestions = MutableLiveData<List<SearchSuggestionModel.ItemData>>()

    /** The conditions the form offers and the media groups. */
    val articleSearchDisplay = MutableLiveData<ArticleSearchDisplayModel>()

    /** The saved conditions with the keyword. */
    val searchParams: ATCD012ParamsModel
        get() = SharedPrefModel.getUserModel().atcd012ParamsModel.copy(keyword = keyword.value)

    /** The conditions the last count was loaded for. */
    private var countedParams: ATCD012ParamsModel? = null

    init {
        fetchArticleSearchDisplay()
    }

    /** Loads the form, puts its defaults into the unset conditions, then shows it. */
    private fun fetchArticleSearchDisplay() {
        bindLife(articleDao.getArticleSearchDisplay()
            .switchThread()
            .catchApiError()
            .autoProgressDialog()
            .doOnSuccess { model ->
                SharedPrefModel.setUserModel(modify = ApplyDefaultSearchConditions(model))
                currentParams.value = searchParams
                articleSearchDisplay.value = model
            })
    }

    /** The suggest service's words for the keyword. */
    fun fetchSuggestions() {
        val word = keyword.value
        if (word.isNullOrEmpty()) return
        bindLife(suggestApi.suggest(word)
            .map { parseSuggestions(it.string()) }
            .switchThread()
            .doOnSuccess { suggestions.value = it })
    }

    /** The JSONP list of the suggest service (`callback([...])`) as suggestion rows. */
    private fun parseSuggestions(jsonp: String): List<SearchSuggestionModel.ItemData> {
        val json = jsonp.substringAfter("(").substringBeforeLast(")")
        return MoshiProvider.moshi.adapter(List::class.java).fromJson(json).orEmpty().map { word ->
            if (word is Map<*, *>) SearchSuggestionModel.ItemData(word["keyword"] as String?)
            else SearchSuggestionModel.ItemData(word?.toString())
        }
    }

    /** The keyword history as suggestion rows. */
    fun fetchSearchHistory() {
        bindLife(articleSearchHistoryDao.getAll()
            .map(SearchHistoryMapper)
            .switchThread()
            .doOnSuccess { suggestions.value = it })
    }

    fun addSearchHistory(keyword: String?) {
        bindLife(articleSearchHistoryDao.insert(ArticleSearchHistoryTable(0, keyword.orEmpty())).switchThread())
    }

    /** The media of the last media group, the one the screen lists. */
    private fun mediaGroups() = articleSearchDisplay.value?.article?.mediaGrp?.lastOrNull()?.mediaGrp.orEmpty()

    private fun count(params: ATCD012ParamsModel, mediaCodes: List<String>): Single<SearchCountModel> =
        articleDao.getSearchCount(
            params.keyword, params.kijiTerm, params.fromY, params.fromM, params.fromD,
            params.toY, params.toM, params.toD, params.typ, params.opcd, params.fld, params.sort, mediaCodes
        ).switchThread().catchApiError().autoProgressDialog()

    /**
     * Counts the conditions in every medium; the count bar gets the hits of the checked media, and
     * the conditions become those counted.
     */
    fun fetchSearchCount(): Single<SearchCountModel> {
        val params = searchParams
        return count(params, mediaGroups().getAllMediaId()).doOnSuccess { model ->
            val checked = mediaGroups().getSelectedMedia().map { it.mediaCode }
            countedParams = params.copy()
            currentParams.value = params
            totalCount.value = model.article?.result.orEmpty().filter { it.mediaCode in checked }.sumOf { it.count }
            searchCount.value = model
        }
    }

    /** Counts the conditions in the chosen media (the result the list shows). */
    fun getSelectedCount(mediaCodes: List<String>): Single<SearchCountModel> = count(searchParams, mediaCodes)

    /** The headline unit prices of the chosen media, handed to [onLoaded]. */
    fun getShowTitlePrice(
        mediaCodes: List<String>,
        transitionId: String?,
        onLoaded: (ShowTitlePriceModel) -> Unit
    ): Single<ShowTitlePriceModel> =
        mediaApi.getShowTitlePrice(ATCCommonAPI.ARTICLES_SEARCH.headLinePriceApi, mediaCodes, transitionId)
            .switchThread()
            .catchApiError()
            .autoProgressDialog()
            .doOnSuccess(onLoaded)

    /** The price dialog's rows: each medium's headline unit price. */
    fun toPriceItems(model: ShowTitlePriceModel): List<DetailPrice> =
        model.fare?.result.orEmpty().map { DetailPrice(it.mediaName.orEmpty(), it.unitPrice.orEmpty(), null, null) }

    fun isSameParams(params: ATCD012ParamsModel?): Boolean = params == countedParams
}
