package jp.co.pelvalia.t21.android.ui.fragment.sp11personsearchresultlist

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import jp.co.pelvalia.t21.android.MainApplication
import jp.co.pelvalia.t21.android.api.JinjiPricePopupApi
import jp.co.pelvalia.t21.android.api.JinjiSearchApi
import jp.co.pelvalia.t21.android.manager.database.AppDatabase
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.JinjiSearchCountModel
import jp.co.pelvalia.t21.android.model.api.JinjiSearchTitleListModel
import jp.co.pelvalia.t21.android.model.api.JinjiTitlePricePopupModel
import jp.co.pelvalia.t21.android.model.api.ShowDetailPriceModel
import jp.co.pelvalia.t21.android.model.database.HasReadTable
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.util.switchThread
import org.kodein.di.generic.instance

/**
 * View model of the person search result list: the count of the saved conditions (PSND021), the
 * pages of the search (PSND031 / PSND034), read marks and the prices (PSNCF13 / PSNCF11).
 */
class Sp11PersonSearchResultListViewModel(application: Application) : BaseViewModel(application) {
    /** The search whose pages are listed. */
    val transitionIdObserve = MutableLiveData<String?>()

    val pnaverObserve = MutableLiveData<String?>()

    /** Hits of the conditions. */
    val countObserve = MutableLiveData<Int>()

    /** The rows loaded so far. */
    val resultListObserve = MutableLiveData<List<JinjiSearchTitleListModel.PersonModel.ResultEntryModel>>()

    /** A further page is being loaded. */
    val isLoadingObserve = MutableLiveData(false)

    val isSwipeRefreshing = MutableLiveData<Boolean>()

    /** A new count for the title prices before a refresh. */
    val searchCountObserve = MutableLiveData<JinjiSearchCountModel>()

    /** The rows already read. */
    val hasReadObserve = MutableLiveData<List<HasReadTable>>()

    private val searchApi: JinjiSearchApi by instance()

    private val pricePopupApi: JinjiPricePopupApi by instance()

    private val appDatabase: AppDatabase by instance()

    private var searchCondition: Map<String, String> = emptyMap()

    init {
        bindLife(
            Single.fromCallable { appDatabase.getAppDataDao().getHasReads(MainApplication.currentUserId()) }
                .switchThread()
                .doOnSuccess { hasReadObserve.value = it }
        )
    }

    /** The conditions shown in the list's header (label to value). */
    fun setSearchCondition(map: Map<out Any?, Any?>) {
        searchCondition = map.entries.associate { it.key.toString() to it.value.toString() }
    }

    fun getSearchConditionContent(): Map<String, String> = searchCondition

    /** Counts the saved conditions for the title, then loads the first page. */
    fun onRefreshGetCount() {
        bindLife(count().doOnSuccess {
            countObserve.value = it.person?.totalCnt
            transitionIdObserve.value = it.person?.transitionId
            pnaverObserve.value = it.person?.pnaver
            onRefresh(isDialog = true)
        })
    }

    /** A new search of the saved conditions; its count asks for the title prices before the list. */
    fun onRefreshGetBuy() {
        bindLife(count().doOnError { isSwipeRefreshing.value = false }.doOnSuccess {
            countObserve.value = it.person?.totalCnt
            transitionIdObserve.value = it.person?.transitionId
            pnaverObserve.value = it.person?.pnaver
            searchCountObserve.value = it
        })
    }

    /** The first page of the search ([isDialog]: with the progress dialog). */
    fun onRefresh(isDialog: Boolean) {
        val first = searchApi.searchTitles(
            transitionIdObserve.value, SharedPrefModel.getUserModel().numberPerPage,
            SharedPrefModel.getUserModel().psnd021ParamsModel.sort, pnaverObserve.value
        ).switchThread()
        bindLife(
            (if (isDialog) first.autoProgressDialog() else first)
                .catchApiError()
                .doFinally { isSwipeRefreshing.value = false }
                .doOnSuccess { resultListObserve.value = it.person?.result.orEmpty() }
        )
    }

    /** The next page after the rows loaded so far. */
    fun loadNextPage() {
        val loaded = resultListObserve.value.orEmpty()
        isLoadingObserve.value = true
        bindLife(
            searchApi.searchTitlesFrom(transitionIdObserve.value, loaded.size + 1, pnaverObserve.value)
                .switchThread()
                .catchApiError()
                .doFinally { isLoadingObserve.value = false }
                .doOnSuccess { resultListObserve.value = loaded + it.person?.result.orEmpty() }
        )
    }

    /** The title prices (PSNCF13) of the media the count found, then [onLoaded]. */
    fun getTitlePricePopup(count: JinjiSearchCountModel, onLoaded: (JinjiTitlePricePopupModel?) -> Unit) {
        val media = count.person?.result?.filter { it.count > 0 }?.mapNotNull { it.mediaCode }.orEmpty()
        bindLife(
            pricePopupApi.loadTitlePopup(media, null)
                .switchThread()
                .autoProgressDialog()
                .catchApiError()
                .doOnError { isSwipeRefreshing.value = false }
                .doOnSuccess(onLoaded)
        )
    }

    /** The body price of one person (PSNCF11). */
    fun getPriceDetail(keyBodyFare: String?): Single<ShowDetailPriceModel.FareModel> =
        pricePopupApi.loadDetailPopup(keyBodyFare)
            .map { FarePropertyReference(it) ?: ShowDetailPriceModel.FareModel() }
            .switchThread()
            .autoProgressDialog()
            .catchApiError()

    /** Marks [keyBody] as read, then [onMarked]. */
    fun setReadTitleMarkAction(keyBody: String?, onMarked: () -> Unit) {
        bindLife(
            Single.fromCallable {
                appDatabase.getAppDataDao().insertHasRead(MainApplication.currentUserId(), keyBody.orEmpty())
                appDatabase.getAppDataDao().getHasReads(MainApplication.currentUserId())
            }
                .switchThread()
                .doOnSuccess {
                    hasReadObserve.value = it
                    onMarked()
                }
        )
    }

    /** PSND021 with the saved conditions. */
    private fun count(): Single<JinjiSearchCountModel> {
        val p = SharedPrefModel.getUserModel().psnd021ParamsModel
        return searchApi.searchCount(
            p.psnam, p.psnamfld, p.psnamAgree, p.cpnam, p.cpnamfld, p.cpnamAgree,
            p.compAddr.orEmpty(), p.bizType.orEmpty(), p.compTelno, p.byFrom, p.byTo, p.schoolName,
            p.homeTown.orEmpty(), null, emptyList(),
            SharedPrefModel.getUserModel().numberPerPage.toString(), p.sort, emptyList()
        )
            .switchThread()
            .catchApiError()
    }
}
