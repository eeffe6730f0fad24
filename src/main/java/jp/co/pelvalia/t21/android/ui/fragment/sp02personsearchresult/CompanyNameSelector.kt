/*
 * Maps a personnel search history row to its companyName; the company field's focus listener
 * passes it to updateSuggestions when the field is empty.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import jp.co.pelvalia.t21.android.model.database.PersonnelSearchHistoryTable

internal object CompanyNameSelector : (PersonnelSearchHistoryTable) -> String {
    override fun invoke(history: PersonnelSearchHistoryTable): String = history.companyName
}
