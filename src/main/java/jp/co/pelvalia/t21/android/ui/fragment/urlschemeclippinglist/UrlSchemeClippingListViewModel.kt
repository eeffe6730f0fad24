package jp.co.pelvalia.t21.android.ui.fragment.urlschemeclippinglist

import android.app.Application
import androidx.lifecycle.MutableLiveData
import jp.co.pelvalia.t21.android.model.api.ArticleModel
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsViewModel

/**
 * View model of the clipping list opened from a URL scheme.
 */
class UrlSchemeClippingListViewModel(application: Application) : CommonNewsViewModel<ArticleModel.ResultEntryModel>(application) {
    /** List loading. */
    val loadingState = MutableLiveData<Boolean>()
}
