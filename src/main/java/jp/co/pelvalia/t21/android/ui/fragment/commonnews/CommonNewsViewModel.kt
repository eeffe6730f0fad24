package jp.co.pelvalia.t21.android.ui.fragment.commonnews

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.util.switchThread

/**
 * Base of the view models of the news list screens.
 */
abstract class CommonNewsViewModel<T>(application: Application) : BaseViewModel(application) {
    /** No news to show. */
    @get:JvmName("getIsEmpty")
    val isEmpty = MutableLiveData<Boolean>()

    /** First page loading. */
    @get:JvmName("getIsLoading")
    val isLoading = MutableLiveData<Boolean>()

    /** Pull-to-refresh running. */
    @get:JvmName("getIsRefreshing")
    val isRefreshing = MutableLiveData<Boolean>()

    /** The loaded items; changed in place, then set again to notify observers. */
    val detailList = MutableLiveData<MutableList<T>>(mutableListOf())

    /** Set to false when a page fails to load. */
    val loadErrorLiveData = MutableLiveData<Boolean>()

    /** A further page loading. */
    val loadingLiveData = MutableLiveData<Boolean>()

    val totalCountLiveData = MutableLiveData<Int>()

    /** The server's transition id of the list, sent with the next page request. */
    val transitionIdLiveData = MutableLiveData<String>()

    /** The keyword of the credit-information search. */
    val confidenceIdLiveData = MutableLiveData<String>()

    open fun onDetailCleared() {}

    open fun indexOfKeyBody(keyBody: String): Int? = null

    open fun findByKeyBody(keyBody: String): T? = null

    open fun getHeadline(pos: Int): String = ""

    open fun getKeyBody(pos: Int): String = ""

    open fun getKeyBodyFare(pos: Int): String = ""

    open fun getMediaName(pos: Int): String = ""

    open fun getBmSum(keyBody: String?): String? = null

    open fun hasBmSum(pos: Array<Int>): Boolean = false

    /** Loads the first page; [showProgressBar] is false for a pull-to-refresh. */
    open fun loadConfidence(showProgressBar: Boolean) {}

    open fun loadNextPage() {}

    /** Number of items per page, from the user's settings. */
    fun contentPerPage(): Int = SharedPrefModel.getUserModel().numberPerPage

    /**
     * Loads a first page: the progress bar while it runs (unless [showProgressBar] is false), the
     * empty state on failure, [action] on success.
     */
    fun <R> subscribePage(single: Single<R>, showProgressBar: Boolean, action: (R) -> Unit) {
        bindLife(single.switchThread()
            .catchApiError()
            .doOnSubscribe { if (showProgressBar) isLoading.postValue(true) }
            .doOnError {
                loadErrorLiveData.postValue(false)
                isEmpty.value = true
            }
            .doFinally { isLoading.postValue(false) }
            .doOnSuccess { action(it) })
    }

    /** Loads a further page; [loadingLiveData] is cleared when it ends. */
    fun <R> subscribeNext(single: Single<R>, action: (R) -> Unit) {
        bindLife(single.switchThread()
            .catchApiError()
            .doFinally { loadingLiveData.postValue(false) }
            .doOnSuccess { action(it) })
    }
}
