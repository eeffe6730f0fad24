/*
 * Feeds DetailNewsViewModel with a magazine's newest articles. The first page is fetched by
 * mediaCode and keyword; further pages by the held transition id and a start offset. Both
 * responses pass through page(), so a missing magazine block gives a null result, a total of 0 and
 * no transition id.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hm01magazine

import android.app.Application
import io.reactivex.Single
import jp.co.pelvalia.t21.android.api.NewMagazineService
import jp.co.pelvalia.t21.android.core.api.NewsListApi
import jp.co.pelvalia.t21.android.model.api.NewMagazineModel
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.DetailNewsViewModel
import org.kodein.di.generic.instance

/**
 * View model of a magazine's newest articles (ATCC011, further pages ATCC013).
 */
class Hm01MagazineViewModel(application: Application) : DetailNewsViewModel(application) {

    private val newMagazineService: NewMagazineService by instance()

    private val newsListApi: NewsListApi by instance()

    private fun page(model: NewMagazineModel) = Page(model.magazine?.result, model.magazine?.totalCnt ?: 0, model.magazine?.transitionId)

    override fun firstPage(): Single<Page> = newMagazineService.getNewMagazine(mediaCode, keyword).map { page(it) }

    /**
     * Passes whatever transitionIdLiveData holds, null if nothing has been posted yet.
     */
    override fun nextPage(start: Int): Single<Page> = newsListApi.getNewMagazinePage(transitionIdLiveData.value, start).map { page(it) }
}
