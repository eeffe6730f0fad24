package jp.co.pelvalia.t21.android.ui.fragment.hs01breakingnews

import android.app.Application
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel

/**
 * View model of the breaking news screen.
 */
class Hs01BreakingNewsViewModel(application: Application) : BaseViewModel(application)
