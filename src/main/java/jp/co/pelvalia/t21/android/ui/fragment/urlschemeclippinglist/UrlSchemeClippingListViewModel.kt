/*
 * Lists the articles of the bookmark in elementsId page by page, through the list and paging state
 * it shares with CommonNewsViewModel (detailList, transitionIdLiveData, totalCountLiveData).
 * loadConfidence replaces the list with the first page and stores the transitionId that
 * loadNextPage needs to ask for later pages. The position and keyBody lookups read that same list,
 * giving "" or null when the list or the field is null.
 */
package jp.co.pelvalia.t21.android.ui.fragment.urlschemeclippinglist

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.api.CmnmService
import jp.co.pelvalia.t21.android.model.api.ArticleModel
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsViewModel
import jp.co.pelvalia.t21.android.ui.fragment.km01clippinggrandchildtab.ClippingArticleMapper
import jp.co.pelvalia.t21.android.ui.fragment.km01clippinggrandchildtab.ClippingPageArticleMapper
import jp.co.pelvalia.t21.android.update.http.MoshiProvider
import jp.co.pelvalia.t21.android.util.JsonConverter
import org.kodein.di.generic.instance

/**
 * View model of the clipping list opened from a URL scheme (a clipping mail): the articles of the
 * bookmark [elementsId], page by page.
 */
class UrlSchemeClippingListViewModel(application: Application) : CommonNewsViewModel<ArticleModel.ResultEntryModel>(application) {
    /** List loading (the first page). */
    val loadingState: MutableLiveData<Boolean> get() = isLoading

    /** The bookmark (folder element) whose articles are listed. */
    val elementsId = MutableLiveData<String>()

    private val cmnmService: CmnmService by instance()

    private fun entryAt(pos: Int) = detailList.value?.get(pos)

    /**
     * Gives the first page. The list is cleared and then refilled, so a refresh replaces the rows
     * already loaded instead of adding to them.
     */
    override fun loadConfidence(showProgressBar: Boolean) {
        subscribePage(cmnmService.getClipping(elementsId.value, null).map(ClippingArticleMapper), showProgressBar) {
            transitionIdLiveData.value = it.transitionId
            totalCountLiveData.value = it.totalCnt
            detailList.value?.clear()
            detailList.value?.addAll(it.result)
            // Worked out after the refill, so an empty first page shows the empty state.
            isEmpty.value = detailList.value.isNullOrEmpty()
            // The list is changed in place, so it is set again to make LiveData tell its
            // observers.
            detailList.value = detailList.value
        }
    }

    override fun loadNextPage() {
        loadingLiveData.value = true
        // The next page starts one past the loaded articles.
        val start = (detailList.value?.size ?: 0) + 1
        // Example: with 20 articles loaded, start is 21. The request uses the transitionId stored
        // by the first page.
        subscribeNext(cmnmService.getClippingPage(transitionIdLiveData.value, start, null, null).map(ClippingPageArticleMapper)) {
            // Each page's transitionId replaces the stored one, so the next request uses the
            // latest value.
            transitionIdLiveData.value = it.transitionId
            totalCountLiveData.value = it.totalCnt
            detailList.value?.addAll(it.result)
            detailList.value = detailList.value
        }
    }

    override fun getHeadline(pos: Int): String = entryAt(pos)?.headline ?: ""

    override fun getKeyBody(pos: Int): String = entryAt(pos)?.keyBody ?: ""

    override fun getKeyBodyFare(pos: Int): String = entryAt(pos)?.keyBodyFare ?: ""

    override fun getMediaName(pos: Int): String = entryAt(pos)?.mediaName ?: ""

    /**
     * Gives null when no article has this keyBody.
     */
    override fun getBmSum(keyBody: String?): String? = detailList.value?.firstOrNull { it.keyBody == keyBody }?.bmSum

    /**
     * indexOfFirst gives -1 when no article matches. The result is null only when the list itself
     * is null.
     */
    override fun indexOfKeyBody(keyBody: String): Int? = detailList.value?.indexOfFirst { it.keyBody == keyBody }

    /** The article [keyBody] as a headline of the detail screen (the same fields, through JSON). */
    override fun findDetailItem(keyBody: String): DetailResultItemModel? =
        detailList.value?.firstOrNull { it.keyBody == keyBody }
            ?.let { JsonConverter.toJson(it, ArticleModel.ResultEntryModel::class.java, MoshiProvider.moshi) }
            ?.let { JsonConverter.fromJson(it, DetailResultItemModel::class.java, MoshiProvider.moshi) }
}
