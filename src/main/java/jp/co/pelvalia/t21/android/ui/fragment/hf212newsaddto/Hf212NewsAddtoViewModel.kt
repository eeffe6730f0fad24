package jp.co.pelvalia.t21.android.ui.fragment.hf212newsaddto

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.old.HomeAddShowModel
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.util.HomeMenuChecker

/**
 * View model of the news add-to list: the contracted media of one kind ([apiType]) and the media
 * chosen for the home's お気に入り section.
 */
class Hf212NewsAddtoViewModel(application: Application) : BaseViewModel(application) {

    /** The kind of media listed: TODAY_NEWS, NEWS or MAGAZINE. */
    val apiType = MutableLiveData<ATCCommonAPI>()

    /** The media of the kind that the contract shows. */
    val homeAddShowModels = MutableLiveData<List<HomeAddShowModel>>()

    /** The media in お気に入り, in their order; the list's checkboxes change it in place. */
    val selectedHomeAddShowModel = MutableLiveData<MutableList<HomeAddShowModel>>()

    fun loadData() {
        val entries = when (apiType.value) {
            ATCCommonAPI.TODAY_NEWS -> if (HomeMenuChecker.isNewspaperEnabled()) HomeMenuChecker.getTodayMenuEntries()?.map { it.media to it.mediaName } else null
            ATCCommonAPI.MAGAZINE -> if (HomeMenuChecker.isMagazineEnabled()) HomeMenuChecker.getMagazineMenuEntries()?.map { it.media to it.mediaName } else null
            else -> if (HomeMenuChecker.isPromptNewsEnabled()) HomeMenuChecker.getNewsMenuEntries().map { it.media to it.mediaName } else null
        }
        selectedHomeAddShowModel.value = SharedPrefModel.getUserModel().homeSelectList.toMutableList()
        homeAddShowModels.value = entries.orEmpty().map { HomeAddShowModel(it.first, it.second) }
    }
}
