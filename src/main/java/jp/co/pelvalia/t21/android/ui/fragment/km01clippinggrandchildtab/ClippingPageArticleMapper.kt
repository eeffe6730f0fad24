/*
 * Takes the article out of a paged clipping response so that Single.map can yield an ArticleModel
 * for the next-page fetch.
 */
package jp.co.pelvalia.t21.android.ui.fragment.km01clippinggrandchildtab

import io.reactivex.functions.Function

import jp.co.pelvalia.t21.android.model.api.ArticleModel
import jp.co.pelvalia.t21.android.model.api.ClippingModel

object ClippingPageArticleMapper : Function<ClippingModel, ArticleModel> {
    override fun apply(t: ClippingModel): ArticleModel = t.article
}
