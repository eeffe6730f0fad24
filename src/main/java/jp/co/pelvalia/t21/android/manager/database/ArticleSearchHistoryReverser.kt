package jp.co.pelvalia.t21.android.manager.database

import io.reactivex.functions.Function
import jp.co.pelvalia.t21.android.model.database.ArticleSearchHistoryTable

/**
 * 記事検索履歴の逆順
 */
class ArticleSearchHistoryReverser :
    Function<List<ArticleSearchHistoryTable>, List<ArticleSearchHistoryTable>> {
    /**
     * Inverts the order given by getAll. The input list is left unchanged.
     */
    override fun apply(it: List<ArticleSearchHistoryTable>): List<ArticleSearchHistoryTable> =
        it.reversed()
}
