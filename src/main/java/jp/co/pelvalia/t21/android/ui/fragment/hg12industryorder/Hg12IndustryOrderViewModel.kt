package jp.co.pelvalia.t21.android.ui.fragment.hg12industryorder

import android.app.Application
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel

/**
 * View model of the industry order screen.
 */
class Hg12IndustryOrderViewModel(application: Application) : BaseViewModel(application)
