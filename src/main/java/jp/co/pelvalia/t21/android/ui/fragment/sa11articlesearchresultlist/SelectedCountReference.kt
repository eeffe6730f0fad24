/*
 * Forwards a selection count from the list to the view model's updateSelectedCount.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

class SelectedCountReference(private val model: Sa11ArticleSearchResultListViewModel) : Function1<Int, Unit> {
    override fun invoke(selectedCount: Int) {
        model.updateSelectedCount(selectedCount)
    }
}
