package jp.co.pelvalia.t21.android.ui.fragment.hf212newsaddto

import android.app.Application
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel

/**
 * View model of the news add-to list.
 */
class Hf212NewsAddtoViewModel(application: Application) : BaseViewModel(application)
