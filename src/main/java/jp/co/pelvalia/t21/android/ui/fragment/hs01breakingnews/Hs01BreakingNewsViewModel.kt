/*
 * Feeds DetailNewsViewModel with breaking news: the first page by mediaCode and keyword, with null
 * as the middle argument, and further pages by the held transition id and start offset. Both map
 * the news block to a Page, with a total of 0 when it is absent.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hs01breakingnews

import android.app.Application
import io.reactivex.Single
import jp.co.pelvalia.t21.android.api.MediaNewsService
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.DetailNewsViewModel
import org.kodein.di.generic.instance

/**
 * View model of a breaking-news list (ATCA011, further pages ATCA013).
 */
class Hs01BreakingNewsViewModel(application: Application) : DetailNewsViewModel(application) {

    private val mediaNewsService: MediaNewsService by instance()

    override fun firstPage(): Single<Page> = mediaNewsService.getNewsDetail(mediaCode, null, keyword)
        .map { Page(it.news?.result, it.news?.totalCnt ?: 0, it.news?.transitionId) }

    override fun nextPage(start: Int): Single<Page> = mediaNewsService.getNewsPage(transitionIdLiveData.value, start)
        .map { Page(it.news?.result, it.news?.totalCnt ?: 0, it.news?.transitionId) }
}
