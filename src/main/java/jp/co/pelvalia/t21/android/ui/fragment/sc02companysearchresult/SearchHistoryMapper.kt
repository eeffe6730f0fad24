/*
 * Serves as an RxJava mapping step that turns stored company search history rows into suggestion
 * items, one ItemData per row, built from that row's keyword.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import io.reactivex.functions.Function
import jp.co.pelvalia.t21.android.model.SearchSuggestionModel
import jp.co.pelvalia.t21.android.model.database.CompanySearchHistoryTable

/** Equivalent to: it.map { SearchSuggestionModel.ItemData(it.keyword) } */
internal object SearchHistoryMapper : Function<List<CompanySearchHistoryTable>, List<SearchSuggestionModel.ItemData>> {
    override fun apply(histories: List<CompanySearchHistoryTable>): List<SearchSuggestionModel.ItemData> {
        // Order and duplicates follow the input list, and an empty history gives an empty list.
        return histories.map { SearchSuggestionModel.ItemData(it.keyword) }
    }
}
