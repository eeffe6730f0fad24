package jp.co.pelvalia.t21.android.ui.fragment.ht01hometodaynews

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import jp.co.pelvalia.t21.android.api.TodayNewsService
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.NewsTabModel
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel
import jp.co.pelvalia.t21.android.model.api.TodayNewsDetailModel
import jp.co.pelvalia.t21.android.model.database.HasReadTable
import jp.co.pelvalia.t21.android.model.ui.ShowPriceDialogData
import jp.co.pelvalia.t21.android.ui.base.EventLiveData
import jp.co.pelvalia.t21.android.ui.base.UnitLiveData
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.DetailNewsViewModel
import org.kodein.di.generic.instance
import java.io.File

/**
 * View model of today's paper: the dates of the tab's paper (ATCB011), then the pages of the
 * chosen date (ATCB012), their headlines in one list.
 */
class Ht01HomeTodayNewsViewModel(application: Application) : DetailNewsViewModel(application) {

    private val todayNewsService: TodayNewsService by instance()

    /** The pages of the shown date. */
    private val todayData = MutableLiveData<TodayNewsDetailModel.TodayPaperModel?>()

    /** The dates as shown in the date spinner, newest first. */
    private val newsDate = MutableLiveData<List<String>>()

    /** The dates (yyyyMMdd) of [newsDate]. */
    private var dates: List<String> = emptyList()

    /** The date shown; null: the newest. */
    private var date: String? = null

    /** Fired when a pull-to-refresh brought the newest paper. */
    private val toastEvent = UnitLiveData()

    private val stateActive = MutableLiveData<Boolean>(true)

    /** Whether the next load was asked by a pull-to-refresh. */
    private var refreshToast = false

    fun getTabModel(): MutableLiveData<NewsTabModel> = newsTab

    fun getInRefresh(): MutableLiveData<Boolean> = isRefreshing

    fun getPastModel(): LiveData<List<HasReadTable>> = hasReadList

    fun getTodayData(): LiveData<TodayNewsDetailModel.TodayPaperModel?> = todayData

    fun getNewsDate(): LiveData<List<String>> = newsDate

    fun getToastEvent(): UnitLiveData = toastEvent

    fun getDialogEvent(): EventLiveData<ShowPriceDialogData> = priceDialogEvent

    fun getStateActive(): MutableLiveData<Boolean> = stateActive

    /** The section's keyword. */
    fun getSelectedTab(): MutableLiveData<String?> = childTabName

    /** Loads the newest date's paper again; [showProgress] is false for a pull-to-refresh. */
    fun refreshLatestData(showProgress: Boolean = true) {
        date = null
        refreshToast = !showProgress
        loadConfidence(showProgress)
    }

    /** Shows the date at [position] of [getNewsDate]. */
    fun setDatePosition(position: Int) {
        val chosen = dates.getOrNull(position) ?: return
        if (chosen == date) return
        date = chosen
        loadConfidence(true)
    }

    override fun firstPage(): Single<Page> = todayNewsService.getTodayNewsPaperInfo(mediaCode, date).flatMap { info ->
        val result = info.todayPaper?.result.orEmpty()
        dates = result.mapNotNull { it.date }
        val chosen = result.firstOrNull { it.selectDateFlag == 1 }?.date ?: dates.firstOrNull()
        // A date chosen in the spinner keeps its adapter: a new one would select the newest date again.
        if (date == null) newsDate.postValue(result.map { it.dateDisp ?: it.date.orEmpty() })
        date = chosen
        todayNewsService.getTodayNews(mediaCode, chosen, keyword, null)
    }.map { detail ->
        todayData.postValue(detail.todayPaper)
        if (refreshToast) toastEvent.emitAsyncUnit()
        refreshToast = false
        val items = detail.todayPaper?.result.orEmpty().flatMap { it.pageSummery.orEmpty() }
        Page(items, items.size, detail.todayPaper?.transitionId)
    }

    /** Every headline of the date comes with the first page. */
    override fun nextPage(start: Int): Single<Page> =
        Single.just(Page(emptyList(), detailList.value?.size ?: 0, transitionIdLiveData.value))

    /** The thumbnail [keyThumbnail] as a cache file. */
    fun getCacheTodayArticleLogin(keyThumbnail: String): Single<File> = downloadFile(keyThumbnail)

    /** Whether a tap goes through the price confirmation ([onSelect]) before the article opens. */
    fun isMultiSelectMode(): Boolean {
        val user = SharedPrefModel.getUserModel()
        return !(user.confirmDialogDisplay == false && !user.showPriceContent())
    }

    /** The price confirmation of the article at [position]. */
    fun onSelect(position: Int) {
        handleSelection(position)
    }

    /** The selected articles [keys] go to the read-later dialog. */
    fun multiSelectGo(keys: Set<String?>?) = submitSelectedKeys(keys?.filterNotNull()?.toSet())

    fun readLaterNews(folderId: String?, keybodies: List<String>?, onFinished: (Boolean) -> Unit) =
        saveReadLater(folderId, keybodies, onFinished)

    fun getNewsPosition(keyBody: String?): Int? = keyBody?.let { indexOfKeyBody(it) }

    fun getListId(position: Int): String = getKeyBody(position)

    fun putReadOnStartDetailScreen(position: Int) = setSelectedPosition(position)

    fun getDetailDataFromApi(keyBody: String): DetailResultItemModel? = findByKeyBody(keyBody)

    fun postArticleReadByUserData(keyBody: String) = onArticleOpened(keyBody)
}
