package jp.co.pelvalia.t21.android.ui.fragment.sp21personsearchresultdetail

import android.app.Application
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel

/**
 * View model of the person search result detail.
 */
class Sp21PersonSearchResultDetailViewModel(application: Application) : BaseViewModel(application)
