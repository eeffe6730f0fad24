/*
 * Switches the screen between selection mode and normal mode, based on a flag and count pair.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import androidx.activity.OnBackPressedCallback
import jp.co.pelvalia.t21.android.R
import kotlin.Pair

class SelectionModeObserver(
    private val viewModel: Sa11ArticleSearchResultListViewModel,
    private val fragment: Sa11ArticleSearchResultListFragment,
    private val adapter: ArticleSearchResultAdapter,
    private val callback: OnBackPressedCallback
) : Function1<Pair<Boolean, Int>, Unit> {
    override fun invoke(pair: Pair<Boolean, Int>) {
        // For the pair (true, 3), back handling is enabled and selecting_title is formatted with
        // 3.
        if (pair.first) {
            callback.isEnabled = true
            fragment.binding.titleText.text = fragment.getString(R.string.selecting_title, pair.second)
        } else {
            // Leaving selection mode also clears the adapter's selection and restores the title
            // that shows the total count.
            callback.isEnabled = false
            adapter.clearSelection()
            fragment.binding.titleText.text = fragment.getString(
                R.string.article_search_result_list_toolbar_title, viewModel.totalCount.value
            )
            fragment.refreshSelectionState()
        }
        // The menu is refreshed in both modes.
        fragment.refreshMenu()
    }
}
