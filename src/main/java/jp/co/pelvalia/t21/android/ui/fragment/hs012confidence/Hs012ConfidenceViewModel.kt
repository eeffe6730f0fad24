/*
 * Loads a confidence list for the shared news screen and answers position-based and key-based
 * lookups over detailList. loadConfidence reads the stored user model to choose one of two flows.
 * The price flow searches the confidence, optionally fetches title prices for its media, and then
 * emits a dialog event with the total count. The page flow searches, loads the first page with the
 * returned transition id and default sort, and replaces detailList. loadNextPage appends further
 * pages to that list, and both paging flows reassign detailList to itself so observers are
 * notified.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hs012confidence

import android.app.Application

import io.reactivex.Single
import org.kodein.di.generic.instance

import jp.co.pelvalia.t21.android.api.ConfidenceApi
import jp.co.pelvalia.t21.android.api.MediaApi
import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.ConfidenceModel
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel
import jp.co.pelvalia.t21.android.model.api.ShowTitlePriceModel
import jp.co.pelvalia.t21.android.ui.base.Event
import jp.co.pelvalia.t21.android.ui.base.EventLiveData
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsViewModel
import jp.co.pelvalia.t21.android.util.switchThread

class Hs012ConfidenceViewModel(application: Application) : CommonNewsViewModel<DetailResultItemModel>(application) {

    override fun onDetailCleared() {
    }

    /**
     * Gives null when detailList holds no value and -1 when no item has this keyBody.
     */
    override fun indexOfKeyBody(keyBody: String) =
        detailList.value?.indexOfFirst { it.keyBody == keyBody }

    override fun findByKeyBody(keyBody: String): DetailResultItemModel? =
        detailList.value?.firstOrNull { keyBody == it.keyBody }

    /**
     * Indexes the list directly, so a pos outside the list throws, while a missing list gives an
     * empty string.
     */
    override fun getHeadline(pos: Int): String = detailList.value?.let { it[pos]?.headline }
        ?: ""

    override fun getKeyBody(pos: Int): String = detailList.value?.let { it[pos]?.keyBody } ?: ""

    override fun getKeyBodyFare(pos: Int) = detailList.value?.let { it[pos]?.keyBodyFare } ?: ""

    override fun getMediaName(pos: Int): String = detailList.value?.let { it[pos]?.mediaName }
        ?: ""

    override fun getBmSum(keyBody: String?) = detailList.value?.firstOrNull { it.keyBody == keyBody }?.bmSum

    /**
     * True as soon as any listed position is bookmarked with "1" and also carries a non-null
     * bmSum.
     */
    override fun hasBmSum(pos: Array<Int>) =
        pos.any { detailList.value?.get(it)?.bookMark == "1" && detailList.value?.get(it)?.bmSum != null }

    fun updateEmptyState() {
        // A missing list counts as empty.
        isEmpty.value = detailList.value?.isEmpty() ?: true
    }

    override fun loadConfidence(showProgressBar: Boolean) {
        // The page flow runs only when confirmDialogDisplay is exactly false (a null value takes
        // the price flow) and price content is hidden.
        if (SharedPrefModel.getUserModel().confirmDialogDisplay == false && !SharedPrefModel.getUserModel()
                .showPriceContent()
        ) {
            loadConfidenceWithoutPrice(showProgressBar)
        } else {
            loadConfidenceWithPrice(showProgressBar)
        }
    }

    private fun loadConfidenceWithPrice(showProgressBar: Boolean) {
        val single = atclService.searchConfidence(confidenceIdLiveData.value)
            .flatMap { confidenceResultModel ->
                if (SharedPrefModel.getUserModel().showPriceContent()) {
                    // Null media codes are dropped and duplicates removed before the request,
                    // which uses the current transition id.
                    atcCommonService.getShowTitlePrice(
                        ATCCommonAPI.CONFIDENCE.headLinePriceApi,
                        confidenceResultModel.confidence?.result?.mapNotNull { it.mediaCode }?.distinct(),
                        transitionIdLiveData.value
                    ).map { confidenceResultModel to it }
                } else {
                    // Pairs the result with null so the subscriber receives no price model when
                    // prices are hidden.
                    Single.just(confidenceResultModel to null)
                }
            }
            .switchThread()
            .catchApiError()
            .doOnSubscribe {
                if (showProgressBar) isLoading.postValue(true)
            }
            .doOnError {
                // On error, isEmpty is set to true.
                loadErrorLiveData.postValue(false)
                isEmpty.value = true
            }
            .doFinally {
                isLoading.postValue(false)
            }
            .subscribe { pair ->
                showTitlePriceDialogEvent.value =
                    Event(
                        Triple(
                            pair.second,
                            pair.first.confidence?.totalCnt ?: 0,
                            !showProgressBar
                        )
                    )
                totalCountLiveData.value =
                    pair.first.confidence?.totalCnt ?: 0
            }

        bindLife(single)
    }

    fun loadConfidenceWithoutPrice(showProgressBar: Boolean) {
        val single = atclService.searchConfidence(confidenceIdLiveData.value)
            .map { c -> c.confidence?.transitionId to c.confidence?.sort?.firstOrNull { it.def == "1" }?.id }
            .flatMap { transitionAndSort ->
                atclService.loadConfidencePage(
                    transitionAndSort.first,
                    contentPerPage(),
                    transitionAndSort.second
                )
            }
        subscribePage(single, showProgressBar) {
            if (it?.confidence != null) {
                transitionIdLiveData.value = it.confidence.transitionId
                totalCountLiveData.value = it.confidence.totalCnt
                // The list is cleared and refilled in place, so a confidence with a null result
                // leaves it empty.
                detailList.value?.clear()
                if (it.confidence.result != null) {
                    detailList.value?.addAll(it.confidence.result)
                }
                // Assigns the same list instance back so LiveData observers see the in-place
                // change.
                detailList.value = detailList.value
            }
        }
    }

    override fun loadNextPage() {
        loadingLiveData.value = true
        val single: Single<ConfidenceModel> = atclService.loadConfidenceNext(
            transitionIdLiveData.value,
            detailList.value!!.size + 1
        )
        subscribeNext(single) {
            // A page whose confidence or result is null changes nothing, not even the counts.
            if (it.confidence != null && it.confidence.result != null) {
                transitionIdLiveData.value = it.confidence.transitionId
                totalCountLiveData.value = it.confidence.totalCnt
                detailList.value?.addAll(it.confidence.result)
                detailList.value = detailList.value
            }
        }
    }

    /**
     * Both services are injected through Kodein.
     */
    private val atclService: ConfidenceApi by instance()

    private val atcCommonService: MediaApi by instance()

    /**
     * Event to show the title price dialog with the total count
     */
    val showTitlePriceDialogEvent: EventLiveData<Triple<ShowTitlePriceModel?, Int, Boolean>> =
        EventLiveData()
}
