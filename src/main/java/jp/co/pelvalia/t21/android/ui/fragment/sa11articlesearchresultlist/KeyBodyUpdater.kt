/*
 * Asks the adapter to refresh the row for the model's keyBody. Nothing happens when the adapter is
 * null or is not an ArticleSearchResultAdapter.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.model.api.SearchTitleListModel

class KeyBodyUpdater(
    private val adapter: RecyclerView.Adapter<*>?,
    private val model: SearchTitleListModel.ArticleModel.ResultEntryModel?
) : Function0<Unit> {
    override fun invoke() {
        (adapter as? ArticleSearchResultAdapter)?.notifyItemByKey(model?.keyBody)
    }
}
