package jp.co.pelvalia.t21.android.model.api

/**
 * The news list of one industry (ATCG012/013).
 */
data class IndustryNewsModel(
    val industry: IndustryModel? = null
) {

    /** One page of the list with the whole count and the server's transition id. */
    data class IndustryModel(
        val result: List<DetailResultItemModel>? = null,
        val totalCnt: Int = 0,
        val transitionId: String? = null
    )
}
