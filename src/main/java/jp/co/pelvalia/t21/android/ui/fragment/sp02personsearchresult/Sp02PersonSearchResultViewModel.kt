package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import jp.co.pelvalia.t21.android.api.JinjiPricePopupApi
import jp.co.pelvalia.t21.android.api.JinjiSearchApi
import jp.co.pelvalia.t21.android.api.SuggestApi
import jp.co.pelvalia.t21.android.manager.database.PersonnelSearchHistoryDao
import jp.co.pelvalia.t21.android.manager.database.allHistory
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.SearchSuggestionModel
import jp.co.pelvalia.t21.android.model.api.JinjiSearchCountModel
import jp.co.pelvalia.t21.android.model.api.JinjiSearchInitSettingModel
import jp.co.pelvalia.t21.android.model.api.JinjiTitlePricePopupModel
import jp.co.pelvalia.t21.android.model.database.PersonnelSearchHistoryTable
import jp.co.pelvalia.t21.android.model.old.PSND021ParamsModel
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.ui.view.CheckState
import jp.co.pelvalia.t21.android.update.http.MoshiProvider
import jp.co.pelvalia.t21.android.util.switchThread
import org.kodein.di.generic.instance

/**
 * View model of the person search conditions: the names with their suggestions, the init
 * settings (media and condition choices), the count (PSND021) and the title prices (PSNCF13).
 * The conditions themselves are kept in the user's `psnd021ParamsModel`.
 */
class Sp02PersonSearchResultViewModel(application: Application) : BaseViewModel(application) {
    /** Person name, bound two-way. */
    val lastNameKeyword = MutableLiveData<String?>()

    /** Company name, bound two-way. */
    val companyNameKeyword = MutableLiveData<String?>()

    /** The name field is being edited (its suggestions show). */
    val lastNameEditing = MutableLiveData<Boolean>()

    /** The company field is being edited (its suggestions show). */
    val companyNameEditing = MutableLiveData<Boolean>()

    /** A name search was made: the media, the conditions and the count bar show. */
    val searchMode = MutableLiveData<Boolean>()

    /** A count has arrived. */
    val hasSearched = MutableLiveData<Boolean>()

    /** The count bar's button can be pressed. */
    val buttonEnabled = MutableLiveData<Boolean>()

    /** The conditions are those of the last count: the button shows the result instead of counting. */
    val paramsLabel = MutableLiveData<Boolean>()

    /** The conditions as last edited. */
    val params = MutableLiveData<PSND021ParamsModel>()

    /** Check state of all media. */
    val checkState = MutableLiveData(CheckState.NO_CHECK)

    /** Codes of the checked media. */
    val mediaFilter = MutableLiveData<List<String>>()

    /** Hits in the checked media. */
    val selectedCount = MutableLiveData<Int>()

    /** Rows under the name fields: history or suggestions. */
    val suggestions = MutableLiveData<List<SearchSuggestionModel.ItemData>>()

    /** The form's choices (PSND013). */
    val initSetting = MutableLiveData<JinjiSearchInitSettingModel>()

    /** The last count (PSND021). */
    val searchCount = MutableLiveData<JinjiSearchCountModel>()

    private val searchApi: JinjiSearchApi by instance()

    private val pricePopupApi: JinjiPricePopupApi by instance()

    private val suggestApi: SuggestApi by instance()

    private val historyDao: PersonnelSearchHistoryDao by instance()

    /** The conditions of the last count. */
    private var countedParams: PSND021ParamsModel? = null

    init {
        bindLife(
            searchApi.loadInitSettings()
                .switchThread()
                .autoProgressDialog()
                .catchApiError()
                .doOnSuccess { model ->
                    SharedPrefModel.setUserModel {
                        jinjiSearchInitSettingModel = model
                        jinjiSearchInitSettingModelDate = System.currentTimeMillis()
                    }
                    SharedPrefModel.setUserModel(modify = DefaultSearchConditionsFiller(model))
                    params.value = searchParams().copy()
                    initSetting.value = model
                }
        )
    }

    /** The saved conditions. */
    fun searchParams(): PSND021ParamsModel = SharedPrefModel.getUserModel().psnd021ParamsModel

    /** The media rows (the first media group), whose check states the media list writes. */
    fun currentParams(): List<Any>? = initSetting.value?.person?.mediaGrp?.firstOrNull()?.media

    /** True when [p] are the conditions of the last count. */
    fun toLabel(p: PSND021ParamsModel): Boolean = p == countedParams

    /** With an empty field: the history's names as suggestions, then [onDone]. */
    fun fixKeyword(onDone: () -> Unit) {
        updateSuggestions(if (lastNameEditing.value == true) KeywordSelector else CompanyNameSelector)
        onDone()
    }

    /** The history rows named by [toKeyword], as suggestions. */
    fun updateSuggestions(toKeyword: (PersonnelSearchHistoryTable) -> String) {
        bindLife(
            historyDao.allHistory().map(HistoryToSuggestionMapper(toKeyword))
                .switchThread()
                .doOnSuccess { suggestions.value = it }
        )
    }

    /** The suggest service's words for [keyword]. */
    fun searchSuggest(keyword: String?) {
        if (keyword.isNullOrEmpty()) return
        bindLife(
            suggestApi.suggest(keyword)
                .map { parseSuggestions(it.string()) }
                .switchThread()
                .doOnSuccess { suggestions.value = it }
        )
    }

    /** The JSONP words of the suggest service (`callback([...])`) as suggestion rows. */
    private fun parseSuggestions(jsonp: String): List<SearchSuggestionModel.ItemData> {
        val json = jsonp.substringAfter("(").substringBeforeLast(")")
        return MoshiProvider.moshi.adapter(List::class.java).fromJson(json).orEmpty()
            .map { SearchSuggestionModel.ItemData(it?.toString()) }
    }

    /** Saves the names and counts the hits (PSND021); then [onCounted]. */
    fun searchWithName(name: String, companyName: String, onCounted: () -> Unit) {
        SharedPrefModel.setUserModel(modify = PersonSearchParamsApplier(name, companyName))
        params.value = searchParams().copy()
        bindLife(count().doOnSuccess { onCounted() })
    }

    /** Adds the name pair to the search history. */
    fun updateNames(name: String, companyName: String) {
        bindLife(historyDao.insert(name, companyName).switchThread())
    }

    /** Counts again with the edited conditions. */
    fun refreshParams() {
        bindLife(count())
    }

    /** Counts with the conditions and checked media, then hands the count to [onCounted]. */
    fun fetchSearchCount(onCounted: (JinjiSearchCountModel) -> Unit) {
        bindLife(count().doOnSuccess(onCounted))
    }

    /** The title prices (PSNCF13) of the checked media, for the confirmation before the list. */
    fun confirmPriceContent(model: JinjiSearchCountModel, onLoaded: (JinjiTitlePricePopupModel?) -> Unit) {
        val media = model.person?.result?.filter { it.count > 0 }?.mapNotNull { it.mediaCode }
        bindLife(
            pricePopupApi.loadTitlePopup(media ?: mediaFilter.value.orEmpty(), null)
                .switchThread()
                .autoProgressDialog()
                .catchApiError()
                .doOnSuccess(onLoaded)
        )
    }

    /** The conditions shown above the result list (label to value). */
    fun searchConditions(): Map<String, String> {
        val p = searchParams()
        val person = initSetting.value?.person
        val media = person?.mediaGrp?.firstOrNull()?.media.orEmpty()
            .filter { it.mediaCode in mediaFilter.value.orEmpty() }
        return linkedMapOf(
            "氏名" to p.psnam.orEmpty(),
            "会社名" to p.cpnam.orEmpty(),
            "勤務先所在地" to joinTitles(person?.compAddr, p.compAddr),
            "業種" to joinTitles(person?.bizType, p.bizType),
            "電話番号" to p.compTelno,
            "生年" to p.byFrom.joinWithTilde(p.byTo),
            "出身校" to p.schoolName,
            "出身地" to joinTitles(person?.homeTown, p.homeTown),
            "並び順" to getTitleById(person?.sort, p.sort).orEmpty(),
            "媒体" to media.joinToString(",") { it.mediaName.orEmpty() },
        ).filterValues { it.isNotEmpty() }
    }

    /** PSND021 with the saved conditions and the checked media; the result goes to [searchCount]. */
    private fun count(): Single<JinjiSearchCountModel> {
        val p = searchParams()
        val counted = p.copy()
        return searchApi.searchCount(
            p.psnam, p.psnamfld, p.psnamAgree, p.cpnam, p.cpnamfld, p.cpnamAgree,
            p.compAddr.orEmpty(), p.bizType.orEmpty(), p.compTelno, p.byFrom, p.byTo, p.schoolName,
            p.homeTown.orEmpty(), null, mediaFilter.value.orEmpty(),
            SharedPrefModel.getUserModel().numberPerPage.toString(), p.sort, emptyList()
        )
            .switchThread()
            .autoProgressDialog()
            .catchApiError()
            .doOnSuccess {
                countedParams = counted
                searchCount.value = it
            }
    }
}
