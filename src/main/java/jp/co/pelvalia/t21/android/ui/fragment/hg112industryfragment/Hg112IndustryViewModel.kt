package jp.co.pelvalia.t21.android.ui.fragment.hg112industryfragment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.api.IndustryService
import jp.co.pelvalia.t21.android.api.MediaApi
import jp.co.pelvalia.t21.android.model.NewsTabModel
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel
import jp.co.pelvalia.t21.android.model.api.IndustryNewsModel
import jp.co.pelvalia.t21.android.model.ui.ShowPriceDialogData
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.ui.base.Event
import jp.co.pelvalia.t21.android.ui.base.EventLiveData
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsViewModel
import jp.co.pelvalia.t21.android.util.switchThread
import org.kodein.di.generic.instance

/**
 * View model of an industry page: the news of the industry whose indcd is the tab's media code,
 * page by page.
 */
class Hg112IndustryViewModel(application: Application) : BaseViewModel(application) {

    private val industryService: IndustryService by instance()

    /** The industry's tab (media code: its indcd, media name: its name). */
    val newsTab = MutableLiveData<NewsTabModel>()

    /** The news loaded so far. */
    val newsList = MutableLiveData<List<DetailResultItemModel>>()

    /** The count of the whole list. */
    val totalCnt = MutableLiveData<Int>()

    /** The server's transition id of the list (the article's page is fetched with it). */
    var transitionId: String? = null
        private set

    private var loadingMore = false

    /** Loads the first page. */
    fun fetchNews() {
        val indcd = newsTab.value?.mediaCode?.firstOrNull() ?: return
        bindLife(
            industryService.getIndustryNews(indcd)
                .switchThread()
                .autoProgressDialog()
                .catchApiError()
                .doOnSuccess { show(it, emptyList()) }
        )
    }

    /** Loads the next page, unless one is loading or the whole list is shown. */
    fun loadMore() {
        val shown = newsList.value ?: return
        if (loadingMore || shown.size >= (totalCnt.value ?: 0)) return
        loadingMore = true
        bindLife(
            industryService.getIndustryNewsPage(transitionId, shown.size + 1)
                .switchThread()
                .catchApiError()
                .doFinally { loadingMore = false }
                .doOnSuccess { show(it, shown) }
        )
    }

    private fun show(model: IndustryNewsModel, before: List<DetailResultItemModel>) {
        transitionId = model.industry?.transitionId
        totalCnt.value = model.industry?.totalCnt ?: 0
        newsList.value = before + model.industry?.result.orEmpty()
    }

    private val mediaApi: MediaApi by instance()

    /** The price confirmation before an article opens. */
    val priceDialogEvent = EventLiveData<ShowPriceDialogData>()

    /**
     * A tap on the article at [pos], as in the other news lists: unless the user turned the price
     * confirmation off, fetches its price and asks through [priceDialogEvent] (true); otherwise
     * false and the article opens.
     */
    fun handleSelection(pos: Int): Boolean {
        val api = newsTab.value?.apiType ?: return false
        val item = newsList.value?.getOrNull(pos) ?: return false
        val dialog = CommonNewsViewModel.detailPriceDialog(mediaApi, api, item.keyBodyFare.orEmpty(), transitionId,
            item.headline, item.mediaName, item.keyBody.orEmpty()) ?: return false
        bindLife(dialog.switchThread().autoProgressDialog().catchApiError().doOnSuccess { priceDialogEvent.value = Event(it) })
        return true
    }
}
