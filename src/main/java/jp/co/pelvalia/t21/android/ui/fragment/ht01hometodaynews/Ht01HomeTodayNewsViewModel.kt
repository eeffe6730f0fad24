package jp.co.pelvalia.t21.android.ui.fragment.ht01hometodaynews

import android.app.Application
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel

/**
 * View model of today's paper.
 */
class Ht01HomeTodayNewsViewModel(application: Application) : BaseViewModel(application)
