/*
 * Unwraps a clipping response into its article so that Single.map can turn the fetch result into
 * an ArticleModel.
 */
package jp.co.pelvalia.t21.android.ui.fragment.km01clippinggrandchildtab

import io.reactivex.functions.Function

import jp.co.pelvalia.t21.android.model.api.ArticleModel
import jp.co.pelvalia.t21.android.model.api.ClippingModel

object ClippingArticleMapper : Function<ClippingModel, ArticleModel> {
    override fun apply(t: ClippingModel): ArticleModel = t.article
}
