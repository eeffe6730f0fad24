package jp.co.pelvalia.t21.android.ui.fragment.km01clippinggrandchildtab

import g.a.b0.e_2

import jp.co.pelvalia.t21.android.model.api.ArticleModel
import jp.co.pelvalia.t21.android.model.api.ClippingModel

object ClippingPageArticleMapper : e_2<ClippingModel, ArticleModel> {
    /**
     * Same unwrapping as ClippingArticleMapper, used when fetching later pages.
     */
    override fun apply(t: ClippingModel): ArticleModel = t.article
}
