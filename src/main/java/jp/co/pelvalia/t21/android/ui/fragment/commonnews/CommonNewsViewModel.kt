package jp.co.pelvalia.t21.android.ui.fragment.commonnews

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import jp.co.pelvalia.t21.android.MainApplication
import jp.co.pelvalia.t21.android.api.CmnmService
import jp.co.pelvalia.t21.android.api.MediaApi
import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.manager.database.AppDatabase
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.NewsTabModel
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel
import jp.co.pelvalia.t21.android.model.api.ShowDetailPriceModel
import jp.co.pelvalia.t21.android.model.database.HasReadTable
import jp.co.pelvalia.t21.android.model.database.ReadLaterTable
import jp.co.pelvalia.t21.android.model.ui.ShowPriceDialogData
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.ui.base.Event
import jp.co.pelvalia.t21.android.ui.base.EventLiveData
import jp.co.pelvalia.t21.android.ui.base.UnitLiveData
import jp.co.pelvalia.t21.android.ui.view.NewsListAction
import jp.co.pelvalia.t21.android.util.CacheFileHelper
import jp.co.pelvalia.t21.android.util.MediaDetailExtractor
import java.io.File
import jp.co.pelvalia.t21.android.util.switchThread
import org.kodein.di.generic.instance

/**
 * Base of the view models of the news list screens.
 */
abstract class CommonNewsViewModel<T>(application: Application) : BaseViewModel(application) {
    /** No news to show. */
    @get:JvmName("getIsEmpty")
    val isEmpty = MutableLiveData<Boolean>()

    /** First page loading. */
    @get:JvmName("getIsLoading")
    val isLoading = MutableLiveData<Boolean>()

    /** Pull-to-refresh running. */
    @get:JvmName("getIsRefreshing")
    val isRefreshing = MutableLiveData<Boolean>()

    /** The loaded items; changed in place, then set again to notify observers. */
    val detailList = MutableLiveData<MutableList<T>>(mutableListOf())

    /** Set to false when a page fails to load. */
    val loadErrorLiveData = MutableLiveData<Boolean>()

    /** A further page loading. */
    val loadingLiveData = MutableLiveData<Boolean>()

    val totalCountLiveData = MutableLiveData<Int>()

    /** The server's transition id of the list, sent with the next page request. */
    val transitionIdLiveData = MutableLiveData<String>()

    /** The keyword of the credit-information search. */
    val confidenceIdLiveData = MutableLiveData<String>()

    open fun onDetailCleared() {}

    open fun indexOfKeyBody(keyBody: String): Int? = null

    open fun findByKeyBody(keyBody: String): T? = null

    open fun getHeadline(pos: Int): String = ""

    open fun getKeyBody(pos: Int): String = ""

    open fun getKeyBodyFare(pos: Int): String = ""

    open fun getMediaName(pos: Int): String = ""

    open fun getBmSum(keyBody: String?): String? = null

    open fun hasBmSum(pos: Array<Int>): Boolean = false

    /** Loads the first page; [showProgressBar] is false for a pull-to-refresh. */
    open fun loadConfidence(showProgressBar: Boolean) {}

    open fun loadNextPage() {}

    /** Number of items per page, from the user's settings. */
    fun contentPerPage(): Int = SharedPrefModel.getUserModel().numberPerPage

    /**
     * Loads a first page: the progress bar while it runs (unless [showProgressBar] is false), the
     * empty state on failure, [action] on success.
     */
    fun <R> subscribePage(single: Single<R>, showProgressBar: Boolean, action: (R) -> Unit) {
        bindLife(single.switchThread()
            .catchApiError()
            .doOnSubscribe { if (showProgressBar) isLoading.postValue(true) }
            .doOnError {
                loadErrorLiveData.postValue(false)
                isEmpty.value = true
            }
            .doFinally {
                isLoading.postValue(false)
                isRefreshing.postValue(false)
            }
            .doOnSuccess {
                loadMoreEnabled.value = true
                action(it)
            })
    }

    /** Loads a further page; [loadingLiveData] is cleared when it ends. */
    fun <R> subscribeNext(single: Single<R>, action: (R) -> Unit) {
        bindLife(single.switchThread()
            .catchApiError()
            .doFinally { loadingLiveData.postValue(false) }
            .doOnSuccess { action(it) })
    }

    /** The tab of this list: its media and list API. */
    val newsTab = MutableLiveData<NewsTabModel>()

    /** The keyword searched in the section ("" or null: none). */
    val childTabName = MutableLiveData<String?>()

    /** Whether a further page may be fetched; the list sets it false once every item is loaded. */
    val loadMoreEnabled = MutableLiveData<Boolean>()

    /** A further page was asked for: the footer shows its progress. */
    val loadMoreEvent = UnitLiveData()

    /** The price confirmation before an article opens or articles are saved to read later. */
    val priceDialogEvent = EventLiveData<ShowPriceDialogData>()

    protected val appDatabase: AppDatabase by instance()

    protected val mediaApi: MediaApi by instance()

    private val cmnmService: CmnmService by instance()

    /** The articles the user has read. */
    val hasReadList: LiveData<List<HasReadTable>> by lazy {
        appDatabase.getAppDataDao().getHasReadsLiveData(MainApplication.currentUserId())
    }

    /** The row of the article last opened. */
    private var selectedPosition = -1

    /** The headline of the article [keyBody], for its detail screen and for read later. */
    open fun findDetailItem(keyBody: String): DetailResultItemModel? = findByKeyBody(keyBody) as? DetailResultItemModel

    /** Fetches the next page unless every item is loaded or a page is loading. */
    fun loadMore() {
        if (loadMoreEnabled.value == false || loadingLiveData.value == true) return
        loadMoreEvent.emitUnit()
        loadNextPage()
    }

    fun setSelectedPosition(pos: Int) {
        selectedPosition = pos
    }

    /** Marks the article [keyBody] read. */
    fun onArticleOpened(keyBody: String) {
        val userId = MainApplication.currentUserId()
        bindLife(Single.fromCallable { appDatabase.getAppDataDao().insertHasRead(userId, keyBody) }.switchThread())
    }

    /**
     * A tap on the row at [pos]: unless the user turned the price confirmation off, fetches the
     * article's price and asks through [priceDialogEvent] (true); otherwise false and the article opens.
     */
    fun handleSelection(pos: Int): Boolean {
        val api = newsTab.value?.apiType ?: return false
        val dialog = detailPriceDialog(mediaApi, api, getKeyBodyFare(pos), transitionIdLiveData.value,
            getHeadline(pos), getMediaName(pos), getKeyBody(pos)) ?: return false
        bindLife(dialog.switchThread().autoProgressDialog().catchApiError().doOnSuccess { priceDialogEvent.value = Event(it) })
        return true
    }

    /** The selected articles [keys]: their price and the user's folders, then the read-later dialog. */
    fun submitSelectedKeys(keys: Set<String>?) {
        if (keys.isNullOrEmpty()) return
        val api = newsTab.value?.apiType ?: return
        val fares = keys.mapNotNull { key -> indexOfKeyBody(key)?.takeIf { it >= 0 }?.let { getKeyBodyFare(it) } }
        val price = if (SharedPrefModel.getUserModel().showPriceContent())
            mediaApi.getShowDetailPrice(api.detailPriceApi, fares, transitionIdLiveData.value, null)
        else Single.just(ShowDetailPriceModel())
        bindLife(Single.zip(price, cmnmService.getMyFolderListDisplay(null), PriceFolderPairer.instance)
            .switchThread().autoProgressDialog().catchApiError().doOnSuccess {
                priceDialogEvent.value = Event(ShowPriceDialogData(NewsListAction.READ_LATER, null, it.first,
                    null, keys.size, it.second, keys.toList()))
            })
    }

    /**
     * Saves the articles [keyBodys] to read later (their pages into the read-later table), and into
     * the folder [folderId] when one is chosen; [onFinished] gets whether the saved toast shows.
     */
    fun saveReadLater(folderId: String?, keyBodys: List<String>?, onFinished: (Boolean) -> Unit) {
        val api = newsTab.value?.apiType ?: return
        val keys = keyBodys.orEmpty()
        val userId = MainApplication.currentUserId()
        val rows = mediaApi.getPage(api.pageApi, transitionIdLiveData.value, keys, null).map { model ->
            val items = MediaDetailExtractor.extractItems(model)?.second.orEmpty()
            keys.mapNotNull { key ->
                val detail = findDetailItem(key) ?: return@mapNotNull null
                val item = items.firstOrNull { it.keyBody == key } ?: return@mapNotNull null
                ReadLaterTable(userId = userId, keyBody = key, detailResultItemModel = detail, apiType = api, mediaDetailItemModel = item)
            }
        }.flatMap { appDatabase.getReadLaterDao().insertAll(it).toSingleDefault(Unit) }
        val folder = if (folderId.isNullOrEmpty()) Single.just(true)
        else cmnmService.setMyFolder(folderId, keys.map { key -> "${getBmSum(key)},$key" })
            .map(BookmarkRegisteredMapper.instance).doOnSuccess(LastFolderSaver(folderId))
        bindLife(Single.zip(rows, folder, ToastFlagCombiner.instance)
            .switchThread().autoProgressDialog().catchApiError().doOnSuccess { onFinished(it) })
    }

    /** The thumbnail [keyThumbnail] of the tab's list, as a cache file. */
    fun downloadFile(keyThumbnail: String): Single<File> {
        val api = newsTab.value?.apiType ?: return Single.error(IllegalStateException("no tab"))
        return mediaApi.getThumbnail(api.thumbnailApi, keyThumbnail).flatMap { response ->
            with(CacheFileHelper) { response.flatMapToFile(createCacheFile(getApplication(), keyThumbnail, "img")) }
        }.switchThread()
    }

    /** Whether the list's mini guide shows (read later, print later); the layout binds it, apart from pull-to-refresh. */
    val miniGuideVisible = MutableLiveData<Boolean>()

    companion object {
        /**
         * The price confirmation of one article before it opens (a DETAIL dialog's data), or null
         * when the user turned it off: the article's price when prices are shown, else none.
         */
        fun detailPriceDialog(
            mediaApi: MediaApi, api: ATCCommonAPI, keyBodyFare: String, transitionId: String?,
            headline: String?, mediaName: String?, keyBody: String,
        ): Single<ShowPriceDialogData>? {
            val user = SharedPrefModel.getUserModel()
            if (user.confirmDialogDisplay == false && !user.showPriceContent()) return null
            val price = if (user.showPriceContent())
                mediaApi.getShowDetailPrice(api.detailPriceApi, listOf(keyBodyFare), transitionId, null)
            else Single.just(ShowDetailPriceModel())
            return price.map { ShowPriceDialogData(NewsListAction.DETAIL, headline, it, mediaName, 1, null, listOf(keyBody)) }
        }
    }
}
