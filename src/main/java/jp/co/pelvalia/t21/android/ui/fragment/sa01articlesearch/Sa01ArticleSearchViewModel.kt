package jp.co.pelvalia.t21.android.ui.fragment.sa01articlesearch

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.api.MenuService
import jp.co.pelvalia.t21.android.manager.database.ArticleSearchHistoryDao
import jp.co.pelvalia.t21.android.model.database.ArticleSearchHistoryTable
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.util.HomeMenuChecker
import jp.co.pelvalia.t21.android.util.switchThread
import org.kodein.di.generic.instance

/**
 * View model of the article search screen.
 */
class Sa01ArticleSearchViewModel(application: Application) : BaseViewModel(application) {
    /** Article search available: false shows the feature-disabled overlay. */
    val loading = MutableLiveData<Boolean>()

    /** Search history. */
    val history = MutableLiveData<List<ArticleSearchHistoryTable>>()

    private val articleSearchHistoryDao: ArticleSearchHistoryDao by instance()
    private val menuService: MenuService by instance()

    init {
        // The article contract in the main menu; an error counts as not contracted.
        bindLife(HomeMenuChecker.fetchMainMenu(menuService)
            .map { HomeMenuChecker.isArticleEnabled(it.main) }
            .onErrorReturnItem(false)
            .switchThread()
            .doOnSuccess { loading.value = it })
    }

    /** Reads the search history. */
    fun refreshHistory() {
        bindLife(articleSearchHistoryDao.getAll()
            .switchThread()
            .doOnSuccess { history.value = it })
    }

    /** Deletes one keyword from the history, then reads it again. */
    fun deleteHistory(item: ArticleSearchHistoryTable) {
        bindLife(articleSearchHistoryDao.deleteByKeyword(item.keyword)
            .switchThread()
            .doOnComplete { refreshHistory() })
    }
}
