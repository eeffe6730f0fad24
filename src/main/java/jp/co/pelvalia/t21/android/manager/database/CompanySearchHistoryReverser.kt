/*
 * Returns a new list of company search history rows in reverse order and leaves the input
 * unchanged; an empty list gives an empty list.
 */
package jp.co.pelvalia.t21.android.manager.database

import io.reactivex.functions.Function
import jp.co.pelvalia.t21.android.model.database.CompanySearchHistoryTable

/**
 * 企業検索履歴の逆順関数
 */
class CompanySearchHistoryReverser :
    Function<List<CompanySearchHistoryTable>, List<CompanySearchHistoryTable>> {
    override fun apply(it: List<CompanySearchHistoryTable>): List<CompanySearchHistoryTable> =
        it.reversed()
}
