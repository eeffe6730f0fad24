package jp.co.pelvalia.t21.android.model.api

/**
 * The articles of a clipping (a first page or a further page).
 */
data class ClippingModel(
    val article: ArticleModel = ArticleModel()
)
