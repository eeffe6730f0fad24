/*
 * Lets the view model's next-page search be passed as a no-argument function.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

class SearchPagingReference(private val model: Sa11ArticleSearchResultListViewModel) : Function0<Unit> {
    override fun invoke() {
        model.getSearchTitleListPaging()
    }
}
