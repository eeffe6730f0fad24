package jp.co.pelvalia.t21.android.ui.fragment.hf01home

import android.app.Application
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel

/**
 * View model of the home screen.
 */
class Hf01HomeViewModel(application: Application) : BaseViewModel(application)
