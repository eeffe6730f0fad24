package jp.co.pelvalia.t21.android.ui.fragment.km01clipping

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import jp.co.pelvalia.t21.android.api.CmnmService
import jp.co.pelvalia.t21.android.manager.api.CMN5Service
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.MyFolderListDisplayModel.MyfolderModel.MyfolderListEntryModel
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.util.HomeMenuChecker
import jp.co.pelvalia.t21.android.util.switchThread
import org.kodein.di.generic.instance

/**
 * View model of the clipping screen.
 */
class Km01ClippingViewModel(application: Application) : BaseViewModel(application) {

    private val cmnmService: CmnmService by instance()
    private val cmN5Service: CMN5Service by instance()

    /** The user's folders, one bottom tab each; empty when the folder display is off. */
    val folders = MutableLiveData<List<MyfolderListEntryModel>>()

    /** Loads the folders when the user's setting shows them (stored setting first, else the server's). */
    fun loadFolders() {
        val userSetting = SharedPrefModel.getUserModel().userSetting
        (if (userSetting == null) cmN5Service.userSetting().map { it.userSetting } else Single.just(userSetting))
            .map(HomeMenuChecker::isMyfolderDisplayed)
            .flatMap { enabled ->
                if (enabled) cmnmService.getMyFolderListDisplay(null).map { it.myfolder?.myfolderList.orEmpty() }
                else Single.just(emptyList())
            }
            .switchThread()
            .catchApiError()
            .autoProgressDialog()
            .doOnSuccess { folders.value = it }
            .bindLife()
    }
}
