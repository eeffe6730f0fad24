package jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult

import android.widget.Button

/**
 * Binding adapters of the search result count bar (layout_search_result_count).
 */
object ArticleSearchResultHelper {

    /**
     * Marks the button as the "show results" button (selected) rather than the "update count"
     * one, so its background can tell the two apart.
     */
    @JvmStatic
    fun setShowResult(button: Button, showResult: Boolean) {
        button.isSelected = showResult
    }
}
