package jp.co.pelvalia.t21.android.ui.fragment.commonnews

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel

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
}
