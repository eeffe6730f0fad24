package jp.co.pelvalia.t21.android.ui.fragment.sc01companysearch

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import jp.co.pelvalia.t21.android.api.MenuService
import jp.co.pelvalia.t21.android.data.api.CompanyRepository
import jp.co.pelvalia.t21.android.manager.database.CompanySearchHistoryDao
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.database.CompanySearchHistoryTable
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.util.HomeMenuChecker
import jp.co.pelvalia.t21.android.util.switchThread
import org.kodein.di.generic.instance

/**
 * View model of the company search screen.
 */
class Sc01CompanySearchViewModel(application: Application) : BaseViewModel(application) {
    /** Company search available: false shows the feature-disabled overlay. */
    @get:JvmName("getIsEmpty")
    val isEmpty = MutableLiveData<Boolean>()

    /** Search history; a new list for each load (the history adapter holds the first one). */
    val history = MutableLiveData<MutableList<CompanySearchHistoryTable>>(mutableListOf())

    /** True once the contract is confirmed and the search conditions are loaded. */
    val isForeground = MutableLiveData<Boolean>()

    private val menuService: MenuService by instance()
    private val companyRepository: CompanyRepository by instance()
    private val historyDao: CompanySearchHistoryDao by instance()

    /**
     * Checks the company search contract of the main menu; with it, loads the search conditions,
     * keeps them in the user model and fills the unset conditions with their defaults.
     */
    fun loadData() {
        bindLife(HomeMenuChecker.fetchMainMenu(menuService)
            .flatMap { menus ->
                if (!HomeMenuChecker.isCorporationEnabled(menus.main)) {
                    Single.just(false)
                } else {
                    companyRepository.loadConditions().map { conditions ->
                        SharedPrefModel.setUserModel {
                            companySearchConditionModel = conditions
                            companySearchConditionModelDate = System.currentTimeMillis()
                        }
                        applyCompanySearchConditions(conditions)
                        true
                    }
                }
            }
            .switchThread()
            .autoProgressDialog()
            .catchApiError()
            .doOnSuccess { enabled ->
                isEmpty.value = enabled
                if (enabled) isForeground.value = true
            })
    }

    /** Reads the history again. */
    fun refreshHistory() {
        bindLife(historyDao.observeAll()
            .switchThread()
            .doOnSuccess { history.value = it.toMutableList() })
    }

    fun deleteHistory(item: CompanySearchHistoryTable) {
        bindLife(historyDao.delete(item).switchThread().doOnComplete { refreshHistory() })
    }

    fun clearHistory() {
        bindLife(historyDao.clear().switchThread().doOnComplete { refreshHistory() })
    }
}
