package jp.co.pelvalia.t21.android.ui.fragment.sp01humansearch

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.api.MenuService
import jp.co.pelvalia.t21.android.manager.database.PersonnelSearchHistoryDao
import jp.co.pelvalia.t21.android.manager.database.allHistory
import jp.co.pelvalia.t21.android.model.database.PersonnelSearchHistoryTable
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.util.HomeMenuChecker
import jp.co.pelvalia.t21.android.util.switchThread
import org.kodein.di.generic.instance

/**
 * View model of the person search screen.
 */
class Sp01PersonSearchViewModel(application: Application) : BaseViewModel(application) {
    /** Person search available (the person contract): false shows the feature-disabled overlay. */
    val searchEnabled = MutableLiveData<Boolean>()

    /** Search history (name and company pairs), newest first. */
    val historyList = MutableLiveData<List<PersonnelSearchHistoryTable>>()

    private val menuService: MenuService by instance()

    private val historyDao: PersonnelSearchHistoryDao by instance()

    /** Checks the person contract in the main menu; an error counts as not contracted. */
    fun loadHistory() {
        bindLife(
            HomeMenuChecker.fetchMainMenu(menuService)
                .map { HomeMenuChecker.isPersonEnabled(it.main) }
                .onErrorReturn(ErrorToFalse)
                .switchThread()
                .doOnSuccess(LiveDataSetter(searchEnabled))
        )
    }

    /** Reads the search history, newest first, into [historyList]. */
    fun refresh() {
        bindLife(historyDao.allHistory().switchThread().doOnSuccess { historyList.value = it })
    }

    /** A reload is due while no history is shown. */
    fun shouldReload() = historyList.value.isNullOrEmpty()

    /** The row's icon: removes [item] from the history. */
    fun select(item: PersonnelSearchHistoryTable) {
        bindLife(historyDao.delete(item).switchThread().doOnComplete { refresh() })
    }

    /** Removes the whole history. */
    fun clearHistory() {
        bindLife(historyDao.clear().switchThread().doOnComplete { refresh() })
    }
}
