package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel

/**
 * View model of the article search result list.
 */
class Sa11ArticleSearchResultListViewModel(application: Application) : BaseViewModel(application) {
    /** Selecting mode (first) and the number of selected articles (second). */
    val selectionState = MutableLiveData<Pair<Boolean, Int>>()
}
