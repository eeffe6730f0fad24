/*
 * An RxJava Function that returns the result entries of a title-list search response. It gives an
 * empty list when article or its result is null, so the mapped stream never emits null.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import io.reactivex.functions.Function
import jp.co.pelvalia.t21.android.model.api.SearchTitleListModel

/**
 * Extracts the article result list from a [SearchTitleListModel], or an empty list
 */
internal class SearchResultsExtractor : Function<SearchTitleListModel, List<SearchTitleListModel.ArticleModel.ResultEntryModel>> {

    override fun apply(model: SearchTitleListModel): List<SearchTitleListModel.ArticleModel.ResultEntryModel> {
        var list: List<SearchTitleListModel.ArticleModel.ResultEntryModel>? = null
        if (model.article != null) {
            list = model.article!!.result
        }
        return list ?: emptyList()
    }

    companion object {

        /**
         * Holds no state; share this instance.
         */
        val instance = SearchResultsExtractor()
    }

}
