/*
 * Returns the keyword stored on a personnel search history row, as a function object.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import jp.co.pelvalia.t21.android.model.database.PersonnelSearchHistoryTable

private object KeywordMapper : (PersonnelSearchHistoryTable) -> String {
    override fun invoke(history: PersonnelSearchHistoryTable) = history.keyword
}
