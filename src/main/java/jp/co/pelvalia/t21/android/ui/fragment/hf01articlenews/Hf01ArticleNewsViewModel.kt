/*
 * Supplies DetailNewsViewModel's two page sources from MediaNewsService. Both map the response's
 * news block into a Page, with a total of 0 when it is missing.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hf01articlenews

import android.app.Application
import io.reactivex.Single
import jp.co.pelvalia.t21.android.api.MediaNewsService
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.DetailNewsViewModel
import org.kodein.di.generic.instance

/**
 * View model of the article news list: the news of the tab's medium, as the breaking news.
 */
class Hf01ArticleNewsViewModel(application: Application) : DetailNewsViewModel(application) {

    private val mediaNewsService: MediaNewsService by instance()

    /**
     * Uses the tab's first media code and the section keyword, either of which may be null.
     */
    override fun firstPage(): Single<Page> = mediaNewsService.getNewsDetail(mediaCode, null, keyword)
        .map { Page(it.news?.result, it.news?.totalCnt ?: 0, it.news?.transitionId) }

    /**
     * The base class passes start as one past the number of rows already loaded.
     */
    override fun nextPage(start: Int): Single<Page> = mediaNewsService.getNewsPage(transitionIdLiveData.value, start)
        .map { Page(it.news?.result, it.news?.totalCnt ?: 0, it.news?.transitionId) }
}
