package jp.co.pelvalia.t21.android.ui.fragment.sp01humansearch

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.model.database.PersonnelSearchHistoryTable
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel

/**
 * View model of the person search screen.
 */
class Sp01PersonSearchViewModel(application: Application) : BaseViewModel(application) {
    /** Person search available: false shows the feature-disabled overlay. */
    val featureEnabled = MutableLiveData<Boolean>()

    /** Search history. */
    val history = MutableLiveData<List<PersonnelSearchHistoryTable>>()
}
