package jp.co.pelvalia.t21.android.ui.fragment.hs011pressdisclosure

import android.app.Application
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel

/**
 * View model of the press release and disclosure screen.
 */
class Hs011PressDisclosureViewModel(application: Application) : BaseViewModel(application)
