/*
 * Backs the company search result list screen: it loads pages of results, tracks which entries the
 * user has read, and fetches title and detail prices. Paging data comes from crpdService. refresh
 * loads the first page and sets the paging cursor (start, transitionId, fastTransitionId, pNaver).
 * loadMore uses that cursor to append the next page and advance it, so refresh must run before
 * loadMore. Each request goes through a bind helper that picks its threading, error handling and
 * flag resets. Read marks are kept in Room and mirrored into hasReadTable.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc03companysearchresultlist

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import jp.co.pelvalia.t21.android.MainApplication
import jp.co.pelvalia.t21.android.api.CompanyPriceApi
import jp.co.pelvalia.t21.android.manager.api.CRPDService
import jp.co.pelvalia.t21.android.manager.database.AppDatabase
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.CompanySearchResultModel
import jp.co.pelvalia.t21.android.model.api.CompanyShowDetailPdfPriceModel
import jp.co.pelvalia.t21.android.model.api.CompanyShowDetailPriceModel
import jp.co.pelvalia.t21.android.model.api.CompanyShowTitlePriceModel
import jp.co.pelvalia.t21.android.model.api.FareEntryModel
import jp.co.pelvalia.t21.android.model.database.HasReadTable
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.util.switchThread
import org.kodein.di.generic.instance

class Sc03CompanySearchResultListViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Resolved lazily from the Kodein container on first access.
     */
    private val appDatabase: AppDatabase by instance()
    private val crpdService: CRPDService by instance()
    private val crpcService: CompanyPriceApi by instance()

    val mediaNum = MutableLiveData(0)
    val mediaId = MutableLiveData<List<String>>(emptyList())

    val transitionId = MutableLiveData("")
    val fastTransitionId = MutableLiveData("")
    val pNaver = MutableLiveData("")
    val sort = MutableLiveData("")
    /**
     * One-based index of the first entry to request next; each successful page adds its resCnt to
     * it.
     */
    val start = MutableLiveData(1)
    val totalCnt = MutableLiveData(0)
    val isRefreshing = MutableLiveData(false)
    val isLoadingMore = MutableLiveData(false)
    /**
     * Holds no value until the first refresh succeeds; loadMore appends into this same list
     * instance.
     */
    val resultList = MutableLiveData<MutableList<CompanySearchResultModel.CompanyModel.ResultEntryModel>>()

    val hasReadTable = MutableLiveData<List<HasReadTable>>(emptyList())

    init {
        // load the has-read records off the main thread
        Schedulers.io().scheduleDirect {
            // postValue is needed here because this runs on an io scheduler thread, not the main
            // thread.
            hasReadTable.postValue(appDatabase.getAppDataDao().getHasReads(MainApplication.currentUserId()))
        }
    }

    fun getNumberPerPage() = SharedPrefModel.getUserModel().numberPerPage

    /**
     * Paging pipeline for loadMore: onDataLoaded runs only on success, and doFinally clears both
     * loading flags whether the call succeeds or fails.
     */
    private fun <T> bindLoadMore(action: Single<T>, onDataLoaded: (T) -> Unit) = bindLife(
            action
                    .compose { s ->
                        s.switchThread()
                                .catchApiError()
                                .doOnSuccess {
                                    onDataLoaded(it)
                                }
                                .doFinally {
                                    // completed => reset isLoadingMore & isRefreshing
                                    isRefreshing.setValue(false)
                                    isLoadingMore.setValue(false)
                                }
                                .doOnError {
                                    // load more data failed => reset isLoadingMore
                                    isLoadingMore.setValue(false)
                                }
                    }
    )

    /**
     * Same pipeline as bindLoadMore; only the error hook differs, clearing isRefreshing instead of
     * isLoadingMore.
     */
    private fun <T> bindRefresh(action: Single<T>, onDataLoaded: (T) -> Unit) = bindLife(
            action
                    .compose { s ->
                        s.switchThread()
                                .catchApiError()
                                .doOnSuccess {
                                    onDataLoaded(it)
                                }
                                .doFinally {
                                    // completed => reset isLoadingMore & isRefreshing
                                    isRefreshing.setValue(false)
                                    isLoadingMore.setValue(false)
                                }
                                .doOnError {
                                    // refresh failed => reset isRefreshing
                                    isRefreshing.setValue(false)
                                }
                    }
    )

    /**
     * Uses setValue, so it must be called on the main thread. Unlike the postValue calls around
     * it, the new cursor takes effect immediately.
     */
    private fun updatePagingState(newStart: Int, transitionId: String, newFastTransitionId:String, newPnaver: String) {
        // Set at once (the replies arrive on the main thread), so the next page's start is in place
        // before loading can start again.
        start.value = newStart
        this.transitionId.value = transitionId
        fastTransitionId.value = newFastTransitionId
        pNaver.value = newPnaver
    }

    /**
     * Shows a progress dialog for the call's duration. A null result skips onDataLoaded entirely,
     * so callbacks given here never see null.
     */
    private fun <T> bindWithProgress(action: Single<T>, onDataLoaded: (T) -> Unit) = bindLife(
            action
                    .switchThread()
                    .autoProgressDialog()
                    .doOnSuccess { data ->
                        data?.let {
                            onDataLoaded(it)
                        }
                    }
                    .catchApiError()
    )

    /**
     * Compares the next start index with the total count; a missing start counts as 1 and a
     * missing total as 0.
     */
    fun hasMorePages(): Boolean {
        val nextStart = start.value ?: 1
        val total = totalCnt.value ?: 0
        return nextStart > total
    }

    fun loadMore() {
        // Set before subscribing, so the flag is already true while the request is in flight.
        isLoadingMore.value = true
        bindLoadMore(crpdService.fetchNextPage(
                transitionId.value ?: "",
                fastTransitionId.value,
                start.value!!,
                pNaver.value!!)){ body: CompanySearchResultModel ->
            body.company?.result?.let {
                // Advances the cursor by the page size, e.g. start 21 with resCnt 20 gives 41. The
                // non-null assertions throw if the reply lacks any of these fields.
                updatePagingState(
                        start.value!! + body.company!!.resCnt,
                        body.company!!.transitionId!!,
                        body.company!!.fastTransitionId!!,
                        body.company!!.pnaver!!)
                totalCnt.postValue(body.company!!.totalCnt)
                // Mutates the current list in place and re-posts it. If no list exists yet, null
                // is posted and the page is dropped.
                resultList.postValue(resultList.value?.also {
                    it.addAll(body.company!!.result!!)
                })
            }
        }
    }

    fun refresh() {
        isRefreshing.value = true

        bindRefresh(crpdService.fetchFirstPage(
                transitionId.value!!,
                fastTransitionId.value,
                getNumberPerPage(),
                sort.value!!,
                pNaver.value!!)) { body: CompanySearchResultModel ->
            totalCnt.postValue(body.company?.totalCnt)
            // Replaces the whole list; a reply without results becomes an empty list rather than
            // null.
            resultList.postValue((body.company?.result?.toMutableList()) ?: mutableListOf())
            // The next start is one past this page, e.g. resCnt 20 gives start 21; a missing
            // resCnt gives 1.
            updatePagingState(
                    (body.company?.resCnt ?: 0) + 1,
                    body.company?.transitionId ?: "",
                    body.company?.fastTransitionId ?: "",
                    body.company?.pnaver ?: "")
        }
    }

    //Update HasRead data from database (room) table and update data to liveData
    fun markAsRead(keyBody: String?, doOnSavedAction: () -> Unit) {
        // With a null key, nothing is saved and doOnSavedAction is never called.
        val keyBodyValue = keyBody ?: return

        bindLife(Completable.fromAction {
            appDatabase.getAppDataDao().insertHasRead(MainApplication.currentUserId(), keyBodyValue )
            // Re-reads the full table after the insert, so observers get the complete set of read
            // keys rather than just the new one.
            hasReadTable.postValue(appDatabase.getAppDataDao().getHasReads(MainApplication.currentUserId()))
        }
                .switchThread()
                .doOnComplete(doOnSavedAction))
    }

    fun loadDetailPrice(
            mediaCode: String?,
            keyBodyFare: String?,
            keyPdfFare: String?,
            onDataLoaded: (CompanyShowDetailPriceModel?) -> Unit) {

        // When price content is hidden, no request is made and the caller gets null at once.
        if (!SharedPrefModel.getUserModel().showPriceContent()) {
            onDataLoaded(null)
        } else if (CompanyCodeFilter.matchesCodeFilter(mediaCode, keyBodyFare)) {
            // Sends a single-element list; a null keyPdfFare is sent as an empty entry.
            bindWithProgress(crpcService.loadPdfPrices(
                    listOf(keyPdfFare ?: ""))) { model: CompanyShowDetailPdfPriceModel? ->
                val fare = CompanyShowDetailPriceModel.FareModel(model?.fare?.result?.map {
                    FareEntryModel(it.mediaName, it.breakdown.map {
                        FareEntryModel.BreakdownEntryModel(it.subtotal, it.pdfPrice, it.pdfCount)
                    })
                }, model?.fare?.pdfPriceSum)
                onDataLoaded(CompanyShowDetailPriceModel(fare))
            }
        } else {
            bindWithProgress(crpcService.loadDetailPrices(
                    keyBodyFare, "", "", "", "1")) { model: CompanyShowDetailPriceModel? ->
                onDataLoaded(model!!)
            }
        }
    }

    fun loadTitlePrice(
            onDataLoaded: ((CompanyShowTitlePriceModel?) -> Unit)?
    ) {
        // Only the branch that shows prices hands a Single to bindLife. The other branch calls
        // back with null and returns before bindLife runs.
        bindLife(if (SharedPrefModel.getUserModel().showPriceContent()) {
            // only load titlePrice if showPriceContent
            crpcService.loadTitlePrices(mediaId.value ?: emptyList(),"1")
                    .switchThread()
                    .catchApiError()
                    .doOnSuccess { model: CompanyShowTitlePriceModel? ->
                        onDataLoaded?.invoke(model)
                    }
        } else {
            onDataLoaded?.invoke(null)
            return
        })
    }
}
