package jp.co.pelvalia.t21.android.ui.fragment.hg01industry

import android.app.Application
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel

/**
 * View model of the industry list.
 */
class Hg01IndustryViewModel(application: Application) : BaseViewModel(application)
