package jp.co.pelvalia.t21.android.manager.database

import io.reactivex.functions.Function
import jp.co.pelvalia.t21.android.model.database.ArticleNewsKeywordSearchTable

/**
 * 最新のデータ順に変更
 */
class ArticleNewsKeywordSearchReverser :
    Function<List<ArticleNewsKeywordSearchTable>, List<ArticleNewsKeywordSearchTable>> {
    /**
     * Returns a new list in the opposite order of the findByTab result.
     */
    override fun apply(it: List<ArticleNewsKeywordSearchTable>): List<ArticleNewsKeywordSearchTable> =
        it.reversed()
}
