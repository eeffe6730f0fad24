/*
 * RxJava Function that turns stored search history rows into suggestion items that hold only each
 * row's keyword, keeping the list order.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult

import io.reactivex.functions.Function

import jp.co.pelvalia.t21.android.model.SearchSuggestionModel.ItemData
import jp.co.pelvalia.t21.android.model.database.ArticleSearchHistoryTable

/**
 * 検索履歴をサジェスト表示用のデータに変換
 */
internal object SearchHistoryMapper :
    Function<List<ArticleSearchHistoryTable>, List<ItemData>> {
    override fun apply(it: List<ArticleSearchHistoryTable>) = mutableListOf<ItemData>().apply {
        // An empty history gives an empty list.
        it.forEach { add(ItemData(it.keyword)) }
    }
}
