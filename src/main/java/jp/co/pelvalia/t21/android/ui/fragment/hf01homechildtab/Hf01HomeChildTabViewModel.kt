package jp.co.pelvalia.t21.android.ui.fragment.hf01homechildtab

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import jp.co.pelvalia.t21.android.api.AsiaNewsMenuApi
import jp.co.pelvalia.t21.android.api.MenuService
import jp.co.pelvalia.t21.android.api.SuggestApi
import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.manager.database.ArticleNewsKeywordSearchDao
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.NewsTabModel
import jp.co.pelvalia.t21.android.model.SearchSuggestionModel
import jp.co.pelvalia.t21.android.model.api.AsiaNewsMenuModel
import jp.co.pelvalia.t21.android.model.database.ArticleNewsKeywordSearchTable
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.ui.fragment.hf01home.ConfidenceTab
import jp.co.pelvalia.t21.android.ui.fragment.hf01home.DisclosureTab
import jp.co.pelvalia.t21.android.ui.fragment.hf01home.PressReleaseTab
import jp.co.pelvalia.t21.android.util.AuthContainer
import jp.co.pelvalia.t21.android.util.HomeMenuChecker
import jp.co.pelvalia.t21.android.util.NewsTabs
import jp.co.pelvalia.t21.android.util.switchThread
import org.json.JSONArray
import org.kodein.di.generic.instance

/**
 * View model of a home section: its media tabs (from the contracted menus), the keyword search
 * with its history and suggestions, and the Asia genre.
 */
class Hf01HomeChildTabViewModel(application: Application) : BaseViewModel(application) {
    val titleText = MutableLiveData<String>()

    val loadingFlag = MutableLiveData<Boolean>()

    /** Whether the selecting tips are shown. */
    val tipsVisible = MutableLiveData<Boolean>()

    /** Whether the keyword search history is shown. */
    val searchHistoryVisible = MutableLiveData<Boolean>()

    /** The section's label (a [NewsTabs.Tab] label). */
    val tabName = MutableLiveData<String>()

    /** The media tabs of the section. */
    val newsTabs = MutableLiveData<List<NewsTabModel>>()

    val searchMode = MutableLiveData<Boolean>(false)

    /** The text in the search field. */
    val searchKeyword = MutableLiveData<String>("")

    val searchFocused = MutableLiveData<Boolean>(false)

    /** The keyword searched: the lists of the section fetch with it. */
    val pageTitle = MutableLiveData<String>("")

    /** Whether the history (not a search result) is shown under the search field. */
    val showSearchHistory: LiveData<Boolean> get() = searchHistoryVisible

    val historyList = MutableLiveData<List<ArticleNewsKeywordSearchTable>>()

    val suggestList = MutableLiveData<List<SearchSuggestionModel.ItemData>>()

    /** The Asia genre tabs (asia_news.json). */
    val asiaNewsMenu = MutableLiveData<AsiaNewsMenuModel?>()

    /** The genre tab chosen in the popup. */
    val genreCode = MutableLiveData<String?>()

    /** The genre tab the list shows. */
    val selectedGenreCode = MutableLiveData<String>()

    val genreTabName = MutableLiveData<String?>()

    private val menuService: MenuService by instance()

    private val asiaNewsMenuApi: AsiaNewsMenuApi by instance()

    private val suggestApi: SuggestApi by instance()

    private val keywordDao: ArticleNewsKeywordSearchDao by instance()

    private val tab: NewsTabs.Tab? get() = NewsTabs.Tab.values().firstOrNull { it.label == tabName.value }

    /** Fetches the menus (cached after the first time) and builds the section's tabs. */
    fun load() {
        tab?.let { t -> bindLife(keywordDao.findByTab(t.code).switchThread().doOnSuccess { historyList.value = it }) }
        // The Asia section's tabs come from its genre menu.
        if (tab == NewsTabs.Tab.AsiaNews) return onAsiaNewsRefresh()
        bindLife(HomeMenuChecker.fetchAllMenus(menuService).switchThread().catchApiError()
            .doOnSuccess { showTabs(buildTabs(it)) })
    }

    /** Builds the tabs again when they changed (e.g. media added to お気に入り). */
    fun refresh() {
        // Before the first load the menus are still on their way.
        val container = HomeMenuChecker.authContainer?.takeIf { it.hasAllMenus() } ?: return
        showTabs(buildTabs(container))
    }

    /** Sets [tabs] only when they changed: the same tabs again would make the pages anew and lose their state. */
    private fun showTabs(tabs: List<NewsTabModel>) {
        if (tabs != newsTabs.value) setTabs(tabs)
    }

    private fun setTabs(tabs: List<NewsTabModel>) {
        // With no tab the section shows its empty text.
        tipsVisible.value = tabs.isEmpty()
        newsTabs.value = tabs
    }

    /** The tabs of this section that the user's contract covers. */
    private fun buildTabs(container: AuthContainer): List<NewsTabModel> {
        val code = tab?.code ?: 0
        fun tabs(entries: List<Pair<String?, String?>>?, api: ATCCommonAPI) =
            entries.orEmpty().map { NewsTabModel(listOf(it.first.orEmpty()), it.second, code, api) }
        return when (tab) {
            NewsTabs.Tab.Favorite -> HomeMenuChecker.filterAddShowList(SharedPrefModel.getUserModel().homeSelectList).map { item ->
                val api = when {
                    container.news?.menu?.menuList?.any { it.media == item.media } == true -> ATCCommonAPI.NEWS
                    container.today?.menu?.menuList?.any { it.media == item.media } == true -> ATCCommonAPI.TODAY_NEWS
                    else -> ATCCommonAPI.MAGAZINE
                }
                NewsTabModel(listOf(item.media.orEmpty()), item.mediaName, code, api)
            }
            NewsTabs.Tab.BreakingNews -> if (!HomeMenuChecker.isPromptNewsEnabled()) emptyList() else
                tabs(HomeMenuChecker.getNewsMenuEntries().map { it.media to it.mediaName }, ATCCommonAPI.NEWS) +
                    listOf(PressReleaseTab.INSTANCE.tab, DisclosureTab.INSTANCE.tab, ConfidenceTab.INSTANCE.tab)
            NewsTabs.Tab.TodayNews -> if (!HomeMenuChecker.isNewspaperEnabled()) emptyList() else
                tabs(HomeMenuChecker.getTodayMenuEntries()?.map { it.media to it.mediaName }, ATCCommonAPI.TODAY_NEWS)
            NewsTabs.Tab.Magazine -> if (!HomeMenuChecker.isMagazineEnabled()) emptyList() else
                tabs(HomeMenuChecker.getMagazineMenuEntries()?.map { it.media to it.mediaName }, ATCCommonAPI.MAGAZINE)
            NewsTabs.Tab.IndustryNews -> if (!HomeMenuChecker.isIndustryEnabled()) emptyList() else
                listOf(NewsTabModel(null, tab?.label, code, ATCCommonAPI.INDUSTRY, emptyList()))
            else -> emptyList()
        }
    }

    /** The Asia section: its genre tabs, then the list of the chosen genre tab. */
    fun onAsiaNewsRefresh() {
        bindLife(HomeMenuChecker.fetchAllMenus(menuService).flatMap { container ->
            if (HomeMenuChecker.isAsiaNewsEnabled(container.main)) asiaNewsMenuApi.fetchMenu()
            else Single.just(AsiaNewsMenuModel())
        }.switchThread().catchApiError().doOnSuccess { menu ->
            asiaNewsMenu.value = menu
            val genres = menu.itemList?.genreTabInfo.orEmpty()
            if (genres.isEmpty()) return@doOnSuccess setTabs(emptyList())
            if (genres.none { it.genreTabCode == genreCode.value }) genreCode.value = genres.first().genreTabCode
            submitGenre()
        })
    }

    /** Shows the list of the genre tab [genreCode]: one tab over its genres. */
    fun submitGenre() {
        val info = asiaNewsMenu.value?.itemList?.genreTabInfo?.firstOrNull { it.genreTabCode == genreCode.value } ?: return
        selectedGenreCode.value = info.genreTabCode
        titleText.value = info.genreTabName
        setTabs(listOf(NewsTabModel(info.genreList?.mapNotNull { it.genreCode }, info.genreTabName, NewsTabs.Tab.AsiaNews.code, ATCCommonAPI.ASIA_NEWS)))
    }

    /** Whether the section offers the keyword search (sections of news lists). */
    fun hasSearchKeyword(): Boolean = when (tab) {
        NewsTabs.Tab.BreakingNews, NewsTabs.Tab.TodayNews, NewsTabs.Tab.Magazine -> true
        else -> false
    }

    /** Searches [keyword] in the section and keeps it in the section's history. */
    fun search(keyword: String) {
        pageTitle.value = keyword
        searchKeyword.value = keyword
        searchFocused.value = false
        searchHistoryVisible.value = false
        val code = tab?.code ?: return
        if (keyword.isNotEmpty()) bindLife(keywordDao.insert(keyword, code).andThen(keywordDao.findByTab(code)).switchThread()
            .doOnSuccess { historyList.value = it })
    }

    /** Removes the history entry [item]. */
    fun selectHistory(item: ArticleNewsKeywordSearchTable) {
        val code = tab?.code ?: return
        bindLife(keywordDao.delete(item).andThen(keywordDao.findByTab(code)).switchThread()
            .doOnSuccess { historyList.value = it })
    }

    /** The suggestions for the typed keyword, or the section's history while it is empty. */
    fun fetchSuggestions() {
        val term = searchKeyword.value.orEmpty()
        searchHistoryVisible.value = true
        if (term.isEmpty()) {
            val code = tab?.code ?: return
            bindLife(keywordDao.findByTab(code).switchThread().doOnSuccess { historyList.value = it })
            return
        }
        bindLife(suggestApi.suggest(term).map { body ->
            // JSONP: printList(["word", ...])
            val text = body.string()
            val array = JSONArray(text.substring(text.indexOf('(') + 1, text.lastIndexOf(')')))
            (0 until array.length()).map { SearchSuggestionModel.ItemData(keyword = array.getString(it)) }
        }.switchThread().doOnSuccess { suggestList.value = it }.onErrorReturnItem(emptyList()))
    }
}
