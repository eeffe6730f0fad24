package jp.co.pelvalia.t21.android.ui.fragment.hf01articlenews

import android.app.Application
import jp.co.pelvalia.t21.android.ui.base.BaseViewModel

/**
 * View model of the article news list.
 */
class Hf01ArticleNewsViewModel(application: Application) : BaseViewModel(application)
