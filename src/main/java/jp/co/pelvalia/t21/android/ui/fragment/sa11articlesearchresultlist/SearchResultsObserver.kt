/*
 * Pushes each new result list into the adapter's diffing update, together with the view model's
 * current total count, or 0 while that count is null.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import jp.co.pelvalia.t21.android.model.api.SearchTitleListModel

class SearchResultsObserver(
    private val viewModel: Sa11ArticleSearchResultListViewModel,
    private val adapter: ArticleSearchResultAdapter
) : Function1<List<SearchTitleListModel.ArticleModel.ResultEntryModel>, Unit> {
    override fun invoke(list: List<SearchTitleListModel.ArticleModel.ResultEntryModel>) {
        adapter.setItemsWithDiff(list, viewModel.totalCount.value ?: 0)
    }
}
