/*
 * Loads the print-later entries from `CRPLService` in one request into the shared `detailList`,
 * which the per-index getters read. Features this list lacks, such as subtitles and bookmark sums,
 * get fixed values.
 */
package jp.co.pelvalia.t21.android.ui.fragment.kl01clippingprintlater

import android.app.Application
import io.reactivex.Single
import jp.co.pelvalia.t21.android.manager.api.CRPLService
import jp.co.pelvalia.t21.android.model.api.LaterPrintResultModel.LaterPrintModel
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsViewModel
import org.kodein.di.generic.instance

class Kl01ClippingPrintLaterViewModel(application: Application) : CommonNewsViewModel<LaterPrintModel.LaterPrintEntryModel>(application) {

    private val crplService: CRPLService by instance()

    /**
     * A reply without company or result becomes an empty list, so a load sets `isEmpty` instead of
     * failing.
     */
    private fun fetchLaterPrints(): Single<List<LaterPrintModel.LaterPrintEntryModel>> =
        crplService.getLaterPrintList().map { it.company?.result.orEmpty() }

    /**
     * Returns null only when `detailList` has no value, and an index outside the list throws from
     * `List.get`.
     */
    private fun getEntryAt(index: Int): LaterPrintModel.LaterPrintEntryModel? =
        detailList.value?.get(index)

    override fun getMediaName(index: Int): String =
        getEntryAt(index)?.mediaName.orEmpty()

    override fun getHeadline(index: Int): String =
        getEntryAt(index)?.cpnam.orEmpty()

    fun getSubtitleAt(index: Int): String = ""

    override fun getKeyBody(index: Int): String =
        getEntryAt(index)?.keyBody.orEmpty()

    /**
     * Returns -1 when no entry matches and null when `detailList` has no value.
     */
    override fun indexOfKeyBody(keyBody: String): Int? =
        detailList.value?.indexOfFirst { it.keyBody == keyBody }

    override fun loadConfidence(showProgressBar: Boolean) {
        subscribePage(fetchLaterPrints(), showProgressBar) { list ->
            detailList.value?.clear()
            detailList.value?.addAll(list)
            // The whole list comes in one reply, so it is also the total.
            totalCountLiveData.value = list.size
            isEmpty.value = detailList.value.isNullOrEmpty()
            // Re-emit the same list so that observers refresh
            detailList.value = detailList.value
        }
    }

    override fun hasBmSum(pos: Array<Int>): Boolean = false

    override fun onDetailCleared() {}
}
