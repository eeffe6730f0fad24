/*
 * An RxJava Function that pulls the result entries out of a title-list search response. A missing
 * article section or a null result becomes an empty list, so a map step never emits null.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import io.reactivex.functions.Function
import jp.co.pelvalia.t21.android.model.api.SearchTitleListModel

/**
 * Extracts the article result list from a [SearchTitleListModel], or an empty list
 */
internal class ArticleResultsExtractor : Function<SearchTitleListModel, List<SearchTitleListModel.ArticleModel.ResultEntryModel>> {

    override fun apply(model: SearchTitleListModel): List<SearchTitleListModel.ArticleModel.ResultEntryModel> {
        val search = model
        var list: List<SearchTitleListModel.ArticleModel.ResultEntryModel>? = null
        if (search.article != null) {
            list = search.article!!.result
        }
        return list ?: emptyList()
    }

    companion object {

        /**
         * Holds no state, so one instance can serve every stream.
         */
        val instance = ArticleResultsExtractor()
    }

}
