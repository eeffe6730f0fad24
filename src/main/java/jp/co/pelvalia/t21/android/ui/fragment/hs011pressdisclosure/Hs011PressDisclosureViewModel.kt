/*
 * Serves two lists with one view model: the tab's apiType chooses press releases or disclosures
 * for both the first page and further pages. The first page is queried by mediaCodes and keyword,
 * later ones by the held transition id and start offset. Either response block becomes a Page,
 * with a total of 0 when the block is absent.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hs011pressdisclosure

import android.app.Application
import io.reactivex.Single
import jp.co.pelvalia.t21.android.core.api.NewsListApi
import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.DetailNewsViewModel
import org.kodein.di.generic.instance

/**
 * View model of the press release (ATCE) and disclosure (ATCF) lists, by the tab's apiType.
 */
class Hs011PressDisclosureViewModel(application: Application) : DetailNewsViewModel(application) {

    private val newsListApi: NewsListApi by instance()

    /**
     * Read on each call; any other apiType, or no tab at all, loads disclosures.
     */
    private val isPressRelease get() = newsTab.value?.apiType == ATCCommonAPI.PRESS_RELEASE

    override fun firstPage(): Single<Page> =
        if (isPressRelease) newsListApi.getPressRelease(mediaCodes, keyword).map { Page(it.pressRelease?.result, it.pressRelease?.totalCnt ?: 0, it.pressRelease?.transitionId) }
        else newsListApi.getDisclosure(mediaCodes, keyword).map { Page(it.disclosure?.result, it.disclosure?.totalCnt ?: 0, it.disclosure?.transitionId) }

    override fun nextPage(start: Int): Single<Page> =
        if (isPressRelease) newsListApi.getPressReleasePage(transitionIdLiveData.value, start).map { Page(it.pressRelease?.result, it.pressRelease?.totalCnt ?: 0, it.pressRelease?.transitionId) }
        else newsListApi.getDisclosurePage(transitionIdLiveData.value, start).map { Page(it.disclosure?.result, it.disclosure?.totalCnt ?: 0, it.disclosure?.transitionId) }
}
