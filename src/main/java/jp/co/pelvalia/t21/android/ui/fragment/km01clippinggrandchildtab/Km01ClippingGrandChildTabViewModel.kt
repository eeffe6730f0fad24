package jp.co.pelvalia.t21.android.ui.fragment.km01clippinggrandchildtab

import android.app.Application

import androidx.lifecycle.t

import g.a.s

import jp.co.pelvalia.t21.android.manager.api.CMNMService
import jp.co.pelvalia.t21.android.update.http.MoshiProvider
import jp.co.pelvalia.t21.android.model.api.ArticleModel
import jp.co.pelvalia.t21.android.model.api.BookMarkElementModel
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsViewModel
import jp.co.pelvalia.t21.android.util.JsonConverter

import l.a.a.h0
import l.a.a.o

class Km01ClippingGrandChildTabViewModel(application: Application) :
    CommonNewsViewModel<ArticleModel.ResultEntryModel>(application) {

    // Resolved lazily from the DI container
    private val cmnmService: CMNMService by
        o.a(this, h0.b(CmnmServiceType()), null).c(this, Km01ClippingGrandChildTabViewModel::cmnmService)

    private val childTabModel = t<BookMarkElementModel?>(null)


    private fun fetchClippingArticle(elementsId: String?): s<ArticleModel> {
        return cmnmService.getClipping(elementsId, null).u(ClippingArticleMapper)
    }

    private fun fetchNextPage(): s<ArticleModel> {
        // The start position is one past the number of loaded articles: with 20 loaded, 21 is
        // sent; with no list yet, 1 is sent.
        return cmnmService.getClippingPage(
            getTransitionId().e(),
            (getNewsList().e()?.size ?: 0) + 1,
            null,
            null
        ).u(ClippingPageArticleMapper)
    }

    override fun getMediaName(position: Int): String {
        // Empty string when the list or field is absent; a bad position throws.
        return getNewsList().e()?.get(position)?.mediaName ?: ""
    }

    override fun findIndexByKeyBody(keyBody: String): Int? {
        // Gives -1 when no entry matches, and null only when there is no list.
        return getNewsList().e()?.indexOfFirst {
            it.keyBody == keyBody
        }
    }
    override fun reload(show: Boolean) {
        // Before a child tab model is set, this fetches with a null elementsId.
        loadArticles(fetchClippingArticle(childTabModel.e()?.elementsId), show) { articleModel ->
            if (articleModel != null) {
                getTransitionId().n(articleModel.transitionId)
                getTotalCount().n(articleModel.totalCnt)
                // Reload replaces the contents instead of appending, so the list restarts from the
                // first page; the same list object is then passed to n.
                getNewsList().e()?.clear()
                getNewsList().e()?.addAll(articleModel.result)
                getNewsList().n(getNewsList().e())
            }
        }
    }

    override fun loadNextPage() {
        loadMoreArticles(fetchNextPage()) { articleModel ->
            if (articleModel != null) {
                getTransitionId().n(articleModel.transitionId)
                getTotalCount().n(articleModel.totalCnt)
                getNewsList().e()?.addAll(articleModel.result)
                getNewsList().n(getNewsList().e())
            }
        }
    }

    override fun hasBookMark(pos: Array<Int>): Boolean {
        pos.forEach {
            // True only if some listed position is bookmarked ("1") and has a bmSum; an empty
            // array gives false, and an out-of-range position throws.
            if (getNewsList().e()?.get(it)?.bookMark == "1" && getNewsList().e()?.get(it)?.bmSum != null) {
                return true
            }
        }
        return false
    }

    fun getChildTabModel(): t<BookMarkElementModel?> {
        return childTabModel
    }

    override fun getBmSumByKeyBody(keyBody: String?): String? {
        return getNewsList().e()?.firstOrNull { it.keyBody == keyBody }?.bmSum
    }

    override fun getDetailResultItem(keyBody: String): DetailResultItemModel? {
        val model = getNewsList().e()?.firstOrNull { it.keyBody == keyBody }
        // Converted through a JSON round trip rather than copied field by field; no match yields
        // null.
        val json = JsonConverter.toJson2(model, ArticleModel.ResultEntryModel::class.java, MoshiProvider.create())
        val moshi = MoshiProvider.create()
        val detailItem = json?.let {
            JsonConverter.fromJson2(it, DetailResultItemModel::class.java, moshi)
        }
        return detailItem
    }

    override fun getHeadline(position: Int): String {
        return getNewsList().e()?.get(position)?.headline ?: ""
    }

    override fun getKeyBody(position: Int): String {
        return getNewsList().e()?.get(position)?.keyBody ?: ""
    }

    override fun getKeyBodyFare(position: Int): String {
        return getNewsList().e()?.get(position)?.keyBodyFare ?: ""
    }

}
