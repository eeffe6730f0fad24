package jp.co.pelvalia.t21.android.ui.fragment.sa01articlesearch

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.model.database.ArticleSearchHistoryTable
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel

/**
 * View model of the article search screen.
 */
class Sa01ArticleSearchViewModel(application: Application) : BaseViewModel(application) {
    /** Article search available: false shows the feature-disabled overlay. */
    val loading = MutableLiveData<Boolean>()

    /** Search history. */
    val history = MutableLiveData<List<ArticleSearchHistoryTable>>()
}
