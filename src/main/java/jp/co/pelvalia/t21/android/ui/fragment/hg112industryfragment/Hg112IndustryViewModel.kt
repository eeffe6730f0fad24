package jp.co.pelvalia.t21.android.ui.fragment.hg112industryfragment

import android.app.Application
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel

/**
 * View model of an industry page.
 */
class Hg112IndustryViewModel(application: Application) : BaseViewModel(application)
