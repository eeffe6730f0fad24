package jp.co.pelvalia.t21.android.ui.fragment.commonnews

import android.app.Application
import io.reactivex.Single
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel

/**
 * Base of the view models of the home lists of headlines ([DetailResultItemModel]): a search
 * ([firstPage]) of the tab's media and the section's keyword, then further pages ([nextPage])
 * by its transitionId.
 */
abstract class DetailNewsViewModel(application: Application) : CommonNewsViewModel<DetailResultItemModel>(application) {

    /** One page: its headlines, the total count and the transitionId of the search. */
    data class Page(val items: List<DetailResultItemModel>?, val totalCnt: Int, val transitionId: String?)

    /** The first page of the tab's media ([mediaCodes]) with the keyword [childTabName]. */
    protected abstract fun firstPage(): Single<Page>

    /** The page from [start] (1-based) of the search [transitionIdLiveData]. */
    protected abstract fun nextPage(start: Int): Single<Page>

    /** The media of the tab. */
    protected val mediaCodes: List<String> get() = newsTab.value?.mediaCode.orEmpty()

    /** The media code of the tab (its first). */
    protected val mediaCode: String? get() = mediaCodes.firstOrNull()

    /** The section's keyword, null when none. */
    protected val keyword: String? get() = childTabName.value?.takeIf { it.isNotEmpty() }

    override fun indexOfKeyBody(keyBody: String) = detailList.value?.indexOfFirst { it.keyBody == keyBody }

    override fun findByKeyBody(keyBody: String): DetailResultItemModel? = detailList.value?.firstOrNull { keyBody == it.keyBody }

    override fun getHeadline(pos: Int): String = detailList.value?.getOrNull(pos)?.headline ?: ""

    override fun getKeyBody(pos: Int): String = detailList.value?.getOrNull(pos)?.keyBody ?: ""

    override fun getKeyBodyFare(pos: Int): String = detailList.value?.getOrNull(pos)?.keyBodyFare ?: ""

    override fun getMediaName(pos: Int): String = detailList.value?.getOrNull(pos)?.mediaName ?: ""

    override fun getBmSum(keyBody: String?) = detailList.value?.firstOrNull { it.keyBody == keyBody }?.bmSum

    override fun loadConfidence(showProgressBar: Boolean) {
        subscribePage(firstPage(), showProgressBar) {
            transitionIdLiveData.value = it.transitionId
            totalCountLiveData.value = it.totalCnt
            detailList.value?.clear()
            it.items?.let { items -> detailList.value?.addAll(items) }
            isEmpty.value = detailList.value.isNullOrEmpty()
            detailList.value = detailList.value
        }
    }

    override fun loadNextPage() {
        loadingLiveData.value = true
        subscribeNext(nextPage((detailList.value?.size ?: 0) + 1)) {
            totalCountLiveData.value = it.totalCnt
            it.items?.let { items -> detailList.value?.addAll(items) }
            detailList.value = detailList.value
        }
    }
}
