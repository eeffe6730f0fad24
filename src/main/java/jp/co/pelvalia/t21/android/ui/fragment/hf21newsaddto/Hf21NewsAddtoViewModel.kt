package jp.co.pelvalia.t21.android.ui.fragment.hf21newsaddto

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.old.HomeAddShowModel
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.util.HomeMenuChecker

class Hf21NewsAddtoViewModel(application: Application) :
    BaseViewModel(application) {

    val newspaperAuth = MutableLiveData<Boolean>(false)
    val newsAuth = MutableLiveData<Boolean>(false)
    val magazineAuth = MutableLiveData<Boolean>(false)

    /**
     * Snapshot of the home selection taken when this view model is created. isHomeSelectChanged
     * compares the stored list against it.
     */
    private val lastHomeSelectList = MutableLiveData<List<HomeAddShowModel>>()

    init {
        lastHomeSelectList.value = SharedPrefModel.getUserModel().homeSelectList
        newspaperAuth.value = HomeMenuChecker.isNewspaperEnabled()
        newsAuth.value  = HomeMenuChecker.isPromptNewsEnabled()
        magazineAuth.value  = HomeMenuChecker.isMagazineEnabled()


    }

    fun isHomeSelectChanged(): Boolean {
        val userModel = SharedPrefModel.getUserModel()
        val homeSelectList = userModel.homeSelectList
        // A missing snapshot counts as size 0, so an empty stored list then reads as unchanged.
        if (lastHomeSelectList.value?.size?:0 != homeSelectList.size)
            return true
        for (index in homeSelectList.indices) {
            val checkMedia = lastHomeSelectList.value?.get(index)?.media
            // Only media is compared, position by position. Reordering counts as a change, while
            // edits to other fields do not.
            if (checkMedia != homeSelectList[index].media)
                return true
        }
        return false
    }
}
