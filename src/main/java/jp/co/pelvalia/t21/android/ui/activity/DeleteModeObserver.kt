/*
 * Switches MainActivity between its article-deletion bar and its bottom navigation, based on a
 * pair of a Boolean flag and an Int count.
 */
package jp.co.pelvalia.t21.android.ui.activity

import android.view.View

class DeleteModeObserver(
    private val activity: MainActivity,
) : (Pair<Boolean, Int>) -> Unit {
    override fun invoke(it: Pair<Boolean, Int>) {
        if (it.first) {
            activity.binding.deleteArticleSelectingLayout.deleteArticleSelectingLayout.visibility = View.VISIBLE
            // A count of 0 dims the delete control to 0.4 alpha and disables it, while a count of
            // 3 shows it at full opacity and enables it.
            activity.binding.deleteArticleSelectingLayout.articleDeleteLayout.alpha = if (it.second > 0) 1.0f else 0.4f
            activity.binding.deleteArticleSelectingLayout.articleDeleteLayout.isEnabled = it.second > 0
            activity.binding.bottomNavView.visibility = View.GONE
        } else {
            // The alpha and enabled state are not reset here, so they keep their last values until
            // the mode is turned on again.
            activity.binding.deleteArticleSelectingLayout.deleteArticleSelectingLayout.visibility = View.GONE
            activity.binding.bottomNavView.visibility = View.VISIBLE
        }
    }
}
