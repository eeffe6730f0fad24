package jp.co.pelvalia.t21.android.ui.fragment.hg11industry

import android.app.Application
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel

/**
 * View model of the industry screen.
 */
class Hg11IndustryViewModel(application: Application) : BaseViewModel(application)
