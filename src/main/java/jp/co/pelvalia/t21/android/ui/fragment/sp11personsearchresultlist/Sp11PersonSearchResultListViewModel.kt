package jp.co.pelvalia.t21.android.ui.fragment.sp11personsearchresultlist

import android.app.Application
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel

/**
 * View model of the person search result list.
 */
class Sp11PersonSearchResultListViewModel(application: Application) : BaseViewModel(application)
