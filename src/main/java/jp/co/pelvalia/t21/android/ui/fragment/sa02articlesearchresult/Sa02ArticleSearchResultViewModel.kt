package jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.ui.view.CheckState

/**
 * View model of the article search conditions.
 */
class Sa02ArticleSearchResultViewModel(application: Application) : BaseViewModel(application) {
    /** Keyword, bound two-way to the search box. */
    val searchText = MutableLiveData<String>()

    /** Matching articles. */
    val count = MutableLiveData<Int>()

    /** Check state of all media. */
    val selectedGenre = MutableLiveData(CheckState.NO_CHECK)

    @get:JvmName("hasMore")
    val hasMore = MutableLiveData<Boolean>()

    val isEmpty = MutableLiveData<Boolean>()

    val isError = MutableLiveData<Boolean>()

    val isLoading = MutableLiveData<Boolean>()

    val isProgressing = MutableLiveData<Boolean>()
}
