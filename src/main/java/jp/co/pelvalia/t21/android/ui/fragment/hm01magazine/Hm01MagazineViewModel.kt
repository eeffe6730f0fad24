package jp.co.pelvalia.t21.android.ui.fragment.hm01magazine

import android.app.Application
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel

/**
 * View model of the magazine screen.
 */
class Hm01MagazineViewModel(application: Application) : BaseViewModel(application)
