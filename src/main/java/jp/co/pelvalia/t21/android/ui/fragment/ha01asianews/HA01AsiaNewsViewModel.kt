/*
 * Fills the shared news list with Asia articles. loadConfidence and loadNextPage pass NewsListApi
 * calls to the base class's subscribePage and subscribeNext, and on success show replaces or
 * extends detailList. findDetailItem turns an article into a DetailResultItemModel, so the base
 * class's read-later saving can use these rows.
 */
package jp.co.pelvalia.t21.android.ui.fragment.ha01asianews

import android.app.Application
import io.reactivex.Single
import jp.co.pelvalia.t21.android.core.api.NewsListApi
import jp.co.pelvalia.t21.android.model.api.AsiaNewsModel
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsViewModel
import org.kodein.di.generic.instance

/**
 * View model of the Asia news list: the articles of the tab's genres (its mediaCode holds the
 * genre codes of the genre tab chosen in the section), ATCH011, further pages ATCH013.
 */
class HA01AsiaNewsViewModel(application: Application) : CommonNewsViewModel<AsiaNewsModel.Article.Result>(application) {

    private val newsListApi: NewsListApi by instance()

    /**
     * The first page clears the list and sets isEmpty, while a further page only appends. Every
     * page updates the transitionId and the total (0 when absent). Setting detailList to itself
     * notifies observers of the in-place change.
     */
    private fun show(model: AsiaNewsModel, first: Boolean) {
        transitionIdLiveData.value = model.article?.transitionId
        totalCountLiveData.value = model.article?.totalCnt ?: 0
        if (first) detailList.value?.clear()
        model.article?.result?.let { detailList.value?.addAll(it) }
        if (first) isEmpty.value = detailList.value.isNullOrEmpty()
        detailList.value = detailList.value
    }

    override fun loadConfidence(showProgressBar: Boolean) {
        val keyword = childTabName.value?.takeIf { it.isNotEmpty() }
        subscribePage(newsListApi.getAsiaNews(newsTab.value?.mediaCode.orEmpty(), keyword), showProgressBar) { show(it, true) }
    }

    /**
     * The start index is 1-based and follows the loaded count: with 20 rows the request starts at
     * 21. subscribeNext clears loadingLiveData when the request ends.
     */
    override fun loadNextPage() {
        loadingLiveData.value = true
        subscribeNext(newsListApi.getAsiaNewsPage(transitionIdLiveData.value, (detailList.value?.size ?: 0) + 1)) { show(it, false) }
    }

    /**
     * Gives -1 when no row matches, and submitSelectedKeys in the base class drops such indexes.
     */
    override fun indexOfKeyBody(keyBody: String) = detailList.value?.indexOfFirst { it.keyBody == keyBody }

    override fun findByKeyBody(keyBody: String) = detailList.value?.firstOrNull { it.keyBody == keyBody }

    /** The article [keyBody] as a headline, for its detail screen and for read later. */
    override fun findDetailItem(keyBody: String): DetailResultItemModel? = findByKeyBody(keyBody)?.let {
        DetailResultItemModel(it.headline, it.printedDate, it.mediaName, it.pageFromTo, it.characterCount, it.keyBody,
            it.keyBodyFare, it.mediaCode, it.teaser, it.bmSum, it.bookMark, it.pdf, it.image)
    }

    /**
     * An out-of-range position gives an empty string.
     */
    override fun getHeadline(pos: Int): String = detailList.value?.getOrNull(pos)?.headline ?: ""

    override fun getKeyBody(pos: Int): String = detailList.value?.getOrNull(pos)?.keyBody ?: ""

    override fun getKeyBodyFare(pos: Int): String = detailList.value?.getOrNull(pos)?.keyBodyFare ?: ""

    override fun getMediaName(pos: Int): String = detailList.value?.getOrNull(pos)?.mediaName ?: ""

    override fun getBmSum(keyBody: String?) = detailList.value?.firstOrNull { it.keyBody == keyBody }?.bmSum
}
