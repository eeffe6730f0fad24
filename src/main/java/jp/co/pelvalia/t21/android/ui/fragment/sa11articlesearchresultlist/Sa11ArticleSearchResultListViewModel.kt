package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import jp.co.pelvalia.t21.android.MainApplication
import jp.co.pelvalia.t21.android.api.ArticleDao
import jp.co.pelvalia.t21.android.api.CmnmService
import jp.co.pelvalia.t21.android.api.MediaApi
import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.manager.database.AppDatabase
import jp.co.pelvalia.t21.android.manager.database.ReadLaterDao
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.MyFolderListDisplayModel
import jp.co.pelvalia.t21.android.model.api.SearchTitleListModel.ArticleModel.ResultEntryModel
import jp.co.pelvalia.t21.android.model.ui.ClipSelected
import jp.co.pelvalia.t21.android.model.database.HasReadTable
import jp.co.pelvalia.t21.android.model.ui.ShowPriceDialogData
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.ui.base.EventLiveData
import jp.co.pelvalia.t21.android.ui.view.NewsListAction
import jp.co.pelvalia.t21.android.util.ApiErrorMapper
import jp.co.pelvalia.t21.android.util.CacheFileHelper
import jp.co.pelvalia.t21.android.util.switchThread
import io.reactivex.schedulers.Schedulers
import org.kodein.di.generic.instance
import java.io.File

/**
 * View model of the article search result list.
 */
class Sa11ArticleSearchResultListViewModel(application: Application) : BaseViewModel(application) {
    private val articleDao: ArticleDao by instance()
    private val mediaApi: MediaApi by instance()
    private val appDatabase: AppDatabase by instance()
    private val readLaterDao: ReadLaterDao by instance()
    private val cmnmService: CmnmService by instance()

    /** Selecting mode (first) and the number of selected articles (second). */
    val selectionState = MutableLiveData<Pair<Boolean, Int>>()

    /** Articles of the whole result. */
    val totalCount = MutableLiveData<Int>()

    /** The articles loaded so far. */
    val searchResults = MutableLiveData<List<ResultEntryModel>>()

    /** The user's read articles (their titles show as read). */
    val hasReadList: LiveData<List<HasReadTable>> by lazy {
        appDatabase.getAppDataDao().getHasReadsLiveData(MainApplication.currentUserId())
    }

    /** The price confirmations to show (opening an article, read later). */
    val priceDialogEvent = EventLiveData<ShowPriceDialogData>()

    private var transitionId: String? = null

    /** Loads the first page of the result [id]. */
    fun start(id: String?) {
        transitionId = id
        bindLife(articleDao.getSearchTitleList(id, SharedPrefModel.getUserModel().numberPerPage)
            .switchThread()
            .catchApiError()
            .autoProgressDialog()
            .doOnSuccess {
                totalCount.value = it.article?.totalCnt ?: 0
                searchResults.value = ArticleResultsExtractor.instance.apply(it)
            })
    }

    /** Loads the next page after the articles loaded so far. */
    fun getSearchTitleListPaging() {
        val loaded = searchResults.value.orEmpty()
        bindLife(articleDao.getSearchTitleListPaging(transitionId, loaded.size + 1)
            .switchThread()
            .catchApiError()
            .autoProgressDialog()
            .doOnSuccess { searchResults.value = loaded + SearchResultsExtractor.instance.apply(it) })
    }

    fun updateSelectedCount(count: Int) {
        selectionState.value = Pair(true, count)
    }

    /** Leaves selecting mode. */
    fun endSelection() {
        selectionState.value = Pair(false, 0)
    }

    /** The thumbnail of [keyThumbnail] as a cache file. */
    fun loadThumbnail(keyThumbnail: String): Single<File> =
        mediaApi.getThumbnail(ATCCommonAPI.ARTICLES_SEARCH.thumbnailApi, keyThumbnail)
            .map { response ->
                CacheFileHelper.createCacheFile(getApplication(), keyThumbnail, "png").blockingGet().also { file ->
                    response.body()?.byteStream()?.use { input -> file.outputStream().use { input.copyTo(it) } }
                }
            }
            .switchThread()

    /** Asks the body price of [item] before it opens. */
    fun confirmDetailPrice(item: ResultEntryModel) {
        bindLife(mediaApi.getShowDetailPrice(
            ATCCommonAPI.ARTICLES_SEARCH.detailPriceApi, listOf(item.keyBodyFare.orEmpty()), transitionId, null
        )
            .switchThread()
            .catchApiError()
            .autoProgressDialog()
            .doOnSuccess {
                priceDialogEvent.emit(ShowPriceDialogData(
                    NewsListAction.DETAIL, item.headline, it, item.mediaName, 1, null, listOf(item.keyBody.orEmpty())
                ))
            })
    }

    /** Marks [keyBody] as read. */
    fun markAsRead(keyBody: String) {
        Schedulers.io().scheduleDirect {
            appDatabase.getAppDataDao().insertHasRead(MainApplication.currentUserId(), keyBody)
        }
    }

    /** The result's transitionId (the article detail reads the body under it). */
    fun transitionId() = transitionId

    /** Asks the body prices and the folders before the selected articles are saved for later. */
    fun confirmReadLater(keybodys: List<String>) {
        val items = searchResults.value.orEmpty().filter { it.keyBody in keybodys }
        bindLife(Single.zip(
            mediaApi.getShowDetailPrice(ATCCommonAPI.ARTICLES_SEARCH.detailPriceApi, items.map { it.keyBodyFare.orEmpty() }, transitionId, null),
            cmnmService.getMyFolderListDisplay(transitionId),
            DetailAndFolderZipper.instance
        )
            .switchThread()
            .catchApiError()
            .autoProgressDialog()
            .doOnSuccess { (price, folders) ->
                priceDialogEvent.emit(ShowPriceDialogData(NewsListAction.READ_LATER, null, price, null, items.size, folders, keybodys))
            })
    }

    /**
     * Saves the articles [keybodys] for later (their detail pages), and registers them in
     * [folderId] when one is chosen; [onSaved] gets whether it went through.
     */
    fun saveReadLater(folderId: String?, keybodys: List<String>?, onSaved: (Boolean) -> Unit) {
        val details = searchResults.value.orEmpty().filter { it.keyBody in keybodys.orEmpty() }.map {
            DetailResultItemModel(
                headline = it.headline, printedDate = it.printedDate, mediaName = it.mediaName, pageFromTo = it.pageFromTo,
                characterCount = it.characterCount, keyBody = it.keyBody, keyBodyFare = it.keyBodyFare,
                mediaCode = it.mediaCode, teaser = it.teaser, bmSum = it.bmSum, bookMark = it.bookMark, pdf = it.pdf
            )
        }
        val saved = mediaApi.getPage(ATCCommonAPI.ARTICLES_SEARCH.pageApi, transitionId, keybodys.orEmpty(), null)
            .map { MediaDetailItemsExtractor.instance.apply(MediaDetailDataFunction(ApiErrorMapper).invoke(it)) }
            .map(ReadLaterEntryBuilder(details))
            .flatMap { readLaterDao.insertAll(it).toSingleDefault(it) }
        val registered = if (folderId.isNullOrEmpty()) Single.just(true) else
            cmnmService.setMyFolder(folderId, details.map { "${it.bmSum},${it.keyBody}" })
                .map(RegistrationSuccessMapper.instance)
                .doOnSuccess(LastFolderIdSaver(folderId))
        bindLife(Single.zip(saved, registered, ToastFlagCombiner.instance)
            .switchThread()
            .catchApiError()
            .autoProgressDialog()
            .doOnSuccess(BooleanCallbackConsumer(onSaved)))
    }

    /** The folders for the clipping registration of the selected articles, handed to [onLoaded]. */
    fun loadClippingFolders(onLoaded: (MyFolderListDisplayModel) -> Unit) {
        bindLife(cmnmService.getMyFolderListDisplay(transitionId)
            .switchThread()
            .catchApiError()
            .autoProgressDialog()
            .doOnSuccess(onLoaded))
    }

    /**
     * Registers the articles [keybodys] in the folder [folderId] (clipping registration), which
     * becomes the last folder. A folder with no stored clip selection gets one that selects all its
     * bookmarks when it next loads.
     */
    fun registerClipping(folderId: String, keybodys: List<String>, onRegistered: () -> Unit) {
        val items = searchResults.value.orEmpty().filter { it.keyBody in keybodys }
        bindLife(cmnmService.setMyFolder(folderId, items.map { "${it.bmSum},${it.keyBody}" })
            .map(RegistrationSuccessMapper.instance)
            .doOnSuccess(LastFolderIdUpdater(folderId))
            .switchThread()
            .catchApiError()
            .autoProgressDialog()
            .doOnSuccess {
                val stored = SharedPrefModel.getUserModel().clipSelectedList
                if (stored.none { it.folderId == folderId }) {
                    SharedPrefModel.setUserModel(modify = ClipSelectedListUpdater(stored + ClipSelected(folderId, needReset = true)))
                }
                onRegistered()
            })
    }
}
