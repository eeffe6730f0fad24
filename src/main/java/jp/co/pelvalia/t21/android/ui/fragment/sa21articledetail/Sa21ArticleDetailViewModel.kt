/*
 * Backs an article detail screen: it loads one article's media detail and publishes it through
 * mediaDetailItemModel, which other screens' parts read as LiveData. The article comes from the
 * page API that matches articleType, from the my-folder endpoint, from the mail-clipping endpoint,
 * or from a stored read-later row. Around that article it builds price dialogs, saves the article
 * locally and into folders, removes read-later rows, and caches thumbnails as files that it
 * exposes as base64. articleType must be assigned, and isReadLater set, before the load methods
 * run. saveArticle also expects an article to be loaded already, because it reads
 * mediaDetailItemModel.value with !!.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa21articledetail

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import jp.co.pelvalia.t21.android.MainApplication
import jp.co.pelvalia.t21.android.api.CmnmService
import jp.co.pelvalia.t21.android.api.MediaApi
import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.manager.database.AppDatabase
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.BookMarkElementModel
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel
import jp.co.pelvalia.t21.android.model.api.MediaDetailItemModel
import jp.co.pelvalia.t21.android.model.api.MediaDetailModel
import jp.co.pelvalia.t21.android.model.api.MyFolderListDisplayModel
import jp.co.pelvalia.t21.android.model.api.ShowDetailPriceModel
import jp.co.pelvalia.t21.android.model.base.ApiException
import jp.co.pelvalia.t21.android.model.database.ReadLaterTable
import jp.co.pelvalia.t21.android.model.ui.ShowPriceDialogData
import jp.co.pelvalia.t21.android.ui.base.AppException
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.ui.base.EventLiveData
import jp.co.pelvalia.t21.android.ui.base.UnitLiveData
import jp.co.pelvalia.t21.android.ui.view.NewsListAction
import jp.co.pelvalia.t21.android.util.isCompulsionError
import jp.co.pelvalia.t21.android.util.CacheFileHelper
import jp.co.pelvalia.t21.android.util.switchThread
import org.kodein.di.generic.instance

/**
 * Article detail view model
 */
class Sa21ArticleDetailViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Must be assigned before getPage, the price calls, saveImages or updateBookmarkState run;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var articleType: ATCCommonAPI

    /**
     * When true, updateBookmarkState returns at once and loadReadLaterState posts the stored
     * detail instead.
     */
    var isReadLater = false

    /**
     * The current article, posted by updateBookmarkState, loadMailClipping or loadReadLaterState;
     * showDetailPrice, buildDetailResultItem, saveArticle and buildBookmarkKey read it.
     */
    private val mediaDetailItemModel = MutableLiveData<MediaDetailItemModel>()

    /**
     * Starts false and only loadReadLaterState changes it, so it keeps its last value when no row
     * is found.
     */
    private val laterView = MutableLiveData<Boolean>(false)

    /**
     * first is true in every emit here; second is the PDF price sum, or null when prices are not
     * shown.
     */
    val showPdfPriceDialogEvent = EventLiveData<Pair<Boolean, String?>>()

    val showSettingDialogEvent = EventLiveData<ShowPriceDialogData>()

    /**
     * Pairs of base64 image content and caption, in cache-file path order.
     */
    private val thumbnailList = MutableLiveData<List<Pair<String, String>>>(listOf())

    /**
     * Fires once per saveImages call, whether images were saved, none existed, or the chain
     * failed.
     */
    private val thumbnailSuccessEvent = UnitLiveData()

    /**
     * Carries the raw error from loadMailClipping so the screen can react to it itself.
     */
    private val customApiErrorEvent = EventLiveData<Throwable>()

    private val cmnmService: CmnmService by instance()

    private val atcCommonService: MediaApi by instance()

    private val appDatabase: AppDatabase by instance()

    /**
     * The read-later row for the article, either found by loadReadLaterState or created in
     * saveArticle.
     */
    private val readLaterTable = MutableLiveData<ReadLaterTable>()

    /**
     * Starts true; set to false when a load fails or the my-folder result is null or empty.
     */
    private val webviewProgressBar = MutableLiveData<Boolean>(true)

    private fun getPage(transitionId: String?, keyBody: String): Single<MediaDetailModel> {
        // The key body is sent as a one-element list.
        return atcCommonService.getPage(articleType.pageApi, transitionId, listOf(keyBody), null)
    }

    /**
     * The API is called only when the user model allows showing prices; otherwise the dialog event
     * fires at once with a null price.
     */
    fun showPdfPrice(kpf: String?) {
        // 課金設定を確認する
        if (SharedPrefModel.getUserModel().showPriceContent()) {
            atcCommonService.getShowPdfPrice(articleType.pdfPriceApi, kpf, null)
                .defaultApiBehavior()
                .doOnSuccess {
                    showPdfPriceDialogEvent.emit(Pair(true, it.fare?.pdfPriceSum))
                }.bindLife()
        } else {
            showPdfPriceDialogEvent.emit(Pair(true, null))
        }
    }

    fun showDetailPrice(keyBodyFare: String) {

        // 設定によって処理を分ける
        val detailPrice = if (SharedPrefModel.getUserModel().showPriceContent()) {
            atcCommonService.getShowDetailPrice(
                articleType.detailPriceApi,
                listOf(keyBodyFare),
                null,
                null
            ).onErrorResumeNext {
                // Only this exact server message is turned into an empty price model so the dialog
                // still opens; any other error passes through.
                if (it is ApiException && it.errorModel.message == "課金できません。ご契約代理店にご連絡ください。")
                    Single.just(ShowDetailPriceModel())
                else
                    Single.error<ShowDetailPriceModel>(it)
            }
        } else {
            Single.just(ShowDetailPriceModel())
        }

        val title = cmnmService.getMyFolderListDisplay(null)

        // zip waits for both the price and the folder list; if either one fails, the whole chain
        // fails.
        Single.zip<ShowDetailPriceModel, MyFolderListDisplayModel, Pair<ShowDetailPriceModel, MyFolderListDisplayModel>>(
            detailPrice,
            title,
            BiFunction { m1, m2 -> m1 to m2 }
        )
            .defaultApiBehavior()
            .doOnSuccess {
                // ダイアログ表示制御のイベント流す
                showSettingDialogEvent.emit(
                    ShowPriceDialogData(
                        headline = mediaDetailItemModel.value?.headline ?: "",
                        priceModel = it.first,
                        dialogType = NewsListAction.READ_LATER,
                        folders = it.second,
                        selectedCount = 1
                    )
                )
            }.bindLife()
    }

    fun getThumbnailList(): MutableLiveData<List<Pair<String, String>>> {
        return thumbnailList
    }

    @SuppressLint("CheckResult")
    fun saveImages(mediaDetailItemModel: MediaDetailItemModel, activity: Activity) {
        // The image list, not individual entries, is checked for null.
        val image = mediaDetailItemModel.image
        // With no images there is nothing to save, but the event still fires so the screen does
        // not keep waiting.
        if (image == null) {
            thumbnailSuccessEvent.emitUnit()
            return
        }

        // Entries with a null or empty keyThumbnail are skipped. Each remaining thumbnail is
        // downloaded, written to a cache file named by attFileName, and paired with its caption.
        // flatMapSingle lets downloads finish in any order, so toSortedList sorts the files by
        // path to keep the order stable; for example, if b.jpg arrives before a.jpg, the list is
        // still a.jpg, b.jpg.
        Observable.fromIterable(image)
            .filter { (it.keyThumbnail ?: "").isNotEmpty() }
            .flatMapSingle { img ->
                atcCommonService.getThumbnail(articleType.thumbnailApi, img.keyThumbnail)
                    .switchThread()
                    .flatMap { res ->
                        with(CacheFileHelper) { res.flatMapToFile(createCacheFile(activity, img.attFileName)) }
                    }.map {
                        Pair(it, img.attCaption ?: "")
                    }
            }.toSortedList { o1, o2 -> o1.first.compareTo(o2.first) }
            .switchThread()
            .doOnSuccess { list ->
                thumbnailList.postValue(list.map {
                    // A file that cannot be read becomes an empty string, so the list keeps the
                    // same length.
                    Pair(CacheFileHelper.readFileAsBase64(it.first.path) ?: "", it.second)
                })
                // Posted after the list, so the observer reads the list already set.
                thumbnailSuccessEvent.emitAsyncUnit()
            }.doOnError {
                // On failure the list keeps its previous value.
                thumbnailSuccessEvent.emitUnit()
            }.bindLife()
    }

    /**
     * Returns null until an article has been loaded.
     */
    fun buildDetailResultItem(): DetailResultItemModel? {
        return mediaDetailItemModel.value?.run {
            DetailResultItemModel(
                headline = headline,
                printedDate = printedDate,
                mediaName = mediaName,
                pageFromTo = pageFromTo,
                characterCount = characterCount,
                keyBody = keyBody,
                pdf = pdf,
                image = image
            )
        }
    }

    fun getWebviewProgressBar(): MutableLiveData<Boolean> {
        return webviewProgressBar
    }

    @SuppressLint("CheckResult")
    fun loadReadLaterState(keyBody: String?) {
        // A null keyBody is searched as an empty string.
        Single.fromCallable { appDatabase.getReadLaterDao().findByUserIdAndKeyBody(MainApplication.currentUserId(), keyBody ?: "") }
            .switchThread()
            .doOnSuccess { e ->
                if (e.isNotEmpty()) {
                    // Only the first matching row is kept.
                    readLaterTable.postValue(e[0])
                    // Compares against the original keyBody argument, so a null argument never
                    // matches a row.
                    val hasReadLater = e.firstOrNull { it.keyBody == keyBody } != null
                    laterView.postValue(hasReadLater)
                    // リードラターからの参照の場合
                    if (isReadLater) {
                        // Read-later entries take their article from the stored row, because
                        // updateBookmarkState skips them.
                        mediaDetailItemModel.postValue(e[0].mediaDetailItemModel)
                    }
                }
            }.bindLife()
    }

    fun isLaterView(): MutableLiveData<Boolean> {
        return laterView
    }

    /**
     * マイフォルダ登録
     */
    @SuppressLint("CheckResult")
    fun setMyFolder(
        keyBody: String?,
        folderId: String?
    ) {
        // What actually happens depends on folderId; see addToFolder.
        addToFolder(keyBody, folderId).defaultApiBehavior().bindLife()
    }

    fun saveArticle(
        saveToFolder: Boolean,
        detailResultItemModel: DetailResultItemModel,
        localFolderId: String?,
        doOnSuccess: (Boolean) -> Unit = {}
    ) {
        // This saves the row held in readLaterTable. The lambda runs only on subscription, after
        // the assignment below, so the value is set by then.
        val save2Local = Single.just(Unit)
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                // The row is saved as a one-element list in one transaction.
                appDatabase.getReadLaterDao().saveInTransaction(listOf(readLaterTable.value!!))
            }
        // An existing row is reused; otherwise a new one is built, which throws if no article has
        // been loaded yet.
        if (readLaterTable.value == null) {
            readLaterTable.value =
                ReadLaterTable(
                    userId = MainApplication.currentUserId(),
                    keyBody = detailResultItemModel.keyBody ?: "",
                    detailResultItemModel = detailResultItemModel,
                    apiType = articleType,
                    mediaDetailItemModel = mediaDetailItemModel.value!!
                )
        }
        // With a folder, the local save and the folder call run together, and the callback gets
        // addToFolder's flag. Without a folder, only the local save runs on the io scheduler, with
        // no progress dialog, and the callback gets true.
        val res = if (saveToFolder)
            Single.zip<Unit, Boolean, Boolean>(
                save2Local,
                addToFolder(detailResultItemModel.keyBody, localFolderId),
                BiFunction { _, showToast -> showToast }
            )
                .defaultApiBehavior()
                .doOnSuccess {
                    doOnSuccess.invoke(it)
                }
        else
            save2Local.doOnSuccess { doOnSuccess.invoke(true) }
        res.bindLife()
    }

    /**
     * Switches thread, shows the progress dialog and catches api errors.
     */
    protected fun <T> Single<T>.defaultApiBehavior(): Single<T> {
        // The thread switch comes first, then the progress dialog wraps the call, then API errors
        // are caught.
        return this.switchThread()
            .autoProgressDialog()
            .catchApiError()
    }

    fun removeReadLater(keyBody: String, action: (() -> Unit)?) {
        // The delete is only queued; action runs at once on the caller's thread without waiting
        // for it.
        Schedulers.io().scheduleDirect {
            appDatabase.getReadLaterDao().deleteByUserIdAndKeyBody(MainApplication.currentUserId(), keyBody)
        }
        action?.invoke()
    }

    @SuppressLint("CheckResult")
    fun updateBookmarkState(
        keyBodyTemp: String?,
        transitionId: String?,
        savedArticleDetailModel: BookMarkElementModel?,
        detailResultItemModel: DetailResultItemModel?
    ) {

        // Read-later entries get their article from loadReadLaterState instead.
        if(isReadLater)
            return

        var procKeyBody = keyBodyTemp

        if (articleType == ATCCommonAPI.MY_FOLDER_SAVED) {
            // A missing model sends an empty elementsId.
            val elementsId = savedArticleDetailModel?.elementsId ?: ""
            getMyFolderModel(elementsId).doOnError {
                webviewProgressBar.postValue(false)
            }.subscribeWithProgress {
                // A null or empty result hides the progress bar and posts null.
                if (it.isNullOrEmpty()) webviewProgressBar.postValue(false)
                mediaDetailItemModel.postValue(it?.firstOrNull())
            }
        } else {
            // The key body is chosen in this order: the loaded article, then
            // detailResultItemModel's non-null key, then keyBodyTemp. For example, a loaded key
            // "A" with argument "B" sends "A".
            if (mediaDetailItemModel.value != null) {
                procKeyBody = mediaDetailItemModel.value!!.keyBody
            } else if(detailResultItemModel != null) {
                procKeyBody = detailResultItemModel.keyBody ?: procKeyBody
            }
            getPage(transitionId, procKeyBody ?: "")
                .doOnError {
                    webviewProgressBar.postValue(false)
                }
                .subscribeWithProgress {
                    // Each type reads its own section of the response and takes the first result;
                    // a missing section posts null.
                    mediaDetailItemModel.postValue(when (articleType) {
                        ATCCommonAPI.TODAY_NEWS -> {
                            it.todayPaper?.result?.get(0)
                        }
                        ATCCommonAPI.NEWS -> {
                            it.news?.result?.get(0)
                        }
                        ATCCommonAPI.NEWS_ARTICLES, ATCCommonAPI.INDUSTRY, ATCCommonAPI.ASIA_NEWS -> {
                            it.article?.result?.get(0)
                        }
                        ATCCommonAPI.MAGAZINE -> {
                            it.magazine?.result?.get(0)
                        }
                        ATCCommonAPI.CONFIDENCE -> {
                            it.confidence?.result?.get(0)
                        }
                        ATCCommonAPI.DISCLOSURE -> {
                            it.disclosure?.result?.get(0)
                        }
                        ATCCommonAPI.PRESS_RELEASE -> {
                            it.pressRelease?.result?.get(0)
                        }
                        ATCCommonAPI.FOLDER_CLIPPING,
                        ATCCommonAPI.MY_FOLDER_SAVED,
                        ATCCommonAPI.ARTICLES_SEARCH,
                        ATCCommonAPI.CLIPPING_MAIL,
                        ATCCommonAPI.EVERNOTE -> {
                            it.article?.result?.get(0)
                        }
                    })
                }
        }
    }

    /**
     * Loads the mail clipping, then the page of the article.
     */
    @SuppressLint("CheckResult")
    fun loadMailClipping(keyBody: String?) {
        // The clipping response itself is discarded; its success only lets the page load go ahead.
        cmnmService.getMailClipping(null, keyBody).flatMap {
            getPage(null, keyBody ?: "")
        }.onErrorResumeNext {
            // On an error from either step, the bar is hidden and the raw error is emitted, then
            // replaced with AppException.
            webviewProgressBar.postValue(false)
            customApiErrorEvent.emit(it)
            Single.error<MediaDetailModel>(AppException())
        }.subscribeWithProgress {
            // A null result list posts nothing.
            if(it.article?.result != null)
                mediaDetailItemModel.postValue(it.article.result[0])
        }
    }

    fun getCustomApiErrorEvent(): EventLiveData<Throwable> {
        return customApiErrorEvent
    }

    fun getThumbnailSuccess(): UnitLiveData {
        return thumbnailSuccessEvent
    }

    fun getMediaDetail(): MutableLiveData<MediaDetailItemModel> {
        return mediaDetailItemModel
    }

    private fun buildBookmarkKey(keyBody: String): String {
        // For example, bmSum 3 and key K1 give "3,K1"; with no article loaded the first part
        // becomes the text "null".
        return "${mediaDetailItemModel.value?.bmSum},${keyBody}"
    }

    private fun getMyFolderModel(elementsId: String): Single<List<MediaDetailItemModel>?> {
        return cmnmService.getMyFolderMedia(listOf(elementsId))
            .map {
                // The result list may be null.
                it.article?.result
            }.switchThread()
            .catchApiError()
    }

    /**
     * Same as defaultApiBehavior but without the progress dialog.
     */
    private fun <T> Single<T>.subscribeWithProgress(action: (T) -> Unit): Disposable {
        return switchThread()
            .catchApiError()
            .doOnSuccess { action.invoke(it) }
            .bindLife()
    }

    private fun addToFolder(keyBody: String?, folderId: String?): Single<Boolean> {
        // null changes nothing. "" stores an empty lastFolderId. Any other id calls the API and
        // then stores that id.
        return if (folderId == null) {
            // only set bookmark state
            Single.just(true)
        } else if (folderId == "") {
            // only set folder id
            Single.just(true).doOnSuccess {
                SharedPrefModel.setUserModel {
                    lastFolderId = folderId
                }
            }
        } else {
            // If the error is an ApiException for which isCompulsionError holds, the result is
            // false; any other error gives true. doOnSuccess comes after onErrorReturn, so
            // lastFolderId is stored in both cases.
            cmnmService.setMyFolder(folderId, listOf(buildBookmarkKey(keyBody ?: ""))).catchApiError()
                .map { true }
                .onErrorReturn { (it is ApiException && it.isCompulsionError()).let { b -> !b } }
                .doOnSuccess {
                    SharedPrefModel.setUserModel {
                        lastFolderId = folderId
                    }
                }
        }
    }
}
