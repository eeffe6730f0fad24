package jp.co.pelvalia.t21.android.ui.fragment.km01clipping

import android.app.Application
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel

/**
 * View model of the clipping screen.
 */
class Km01ClippingViewModel(application: Application) : BaseViewModel(application)
