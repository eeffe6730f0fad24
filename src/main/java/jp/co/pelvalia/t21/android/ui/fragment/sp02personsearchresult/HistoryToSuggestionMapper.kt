/*
 * Turns search history rows into suggestion items by mapping each row through toKeyword, then
 * dropping empty keywords and duplicate items.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import io.reactivex.functions.Function

import jp.co.pelvalia.t21.android.model.SearchSuggestionModel
import jp.co.pelvalia.t21.android.model.database.PersonnelSearchHistoryTable

/**
 * Maps search history rows to distinct suggestions with a non-empty keyword.
 */
internal class HistoryToSuggestionMapper(
    private val toKeyword: (PersonnelSearchHistoryTable) -> String
) : Function<List<PersonnelSearchHistoryTable>, List<SearchSuggestionModel.ItemData>> {

    override fun apply(it: List<PersonnelSearchHistoryTable>): List<SearchSuggestionModel.ItemData> {
        // toSet judges duplicates by ItemData equality and keeps the first occurrence of each in
        // the original order, so the result follows history order.
        return it
            .map { SearchSuggestionModel.ItemData(toKeyword(it)) }
            .filterNot { it.keyword.isNullOrEmpty() }
            .toSet()
            .toList()
    }
}
