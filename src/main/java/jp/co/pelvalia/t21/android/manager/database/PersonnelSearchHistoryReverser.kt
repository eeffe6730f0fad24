package jp.co.pelvalia.t21.android.manager.database

import io.reactivex.functions.Function
import jp.co.pelvalia.t21.android.model.database.PersonnelSearchHistoryTable

/**
 * 人物検索履歴の逆順
 */
class PersonnelSearchHistoryReverser :
    Function<List<PersonnelSearchHistoryTable>, List<PersonnelSearchHistoryTable>> {
    /**
     * Inverts the order from observeAll without modifying the list it receives.
     */
    override fun apply(it: List<PersonnelSearchHistoryTable>): List<PersonnelSearchHistoryTable> =
        it.reversed()
}
