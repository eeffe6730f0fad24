package jp.co.pelvalia.t21.android.ui.fragment.hf01home

import android.app.Application
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel
import jp.co.pelvalia.t21.android.ui.base.Event

/**
 * View model of the home screen.
 */
class Hf01HomeViewModel(application: Application) : BaseViewModel(application) {
    /** The URL-scheme event whose section was shown (a view made again does not show it again). */
    var shownUrlScheme: Event<*>? = null
}
