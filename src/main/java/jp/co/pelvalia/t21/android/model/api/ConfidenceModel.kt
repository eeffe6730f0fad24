package jp.co.pelvalia.t21.android.model.api

/**
 * A page of the credit-information list (ATCL013/014).
 */
data class ConfidenceModel(
    val confidence: ConfidenceListModel? = null
) {

    data class ConfidenceListModel(
        val result: List<DetailResultItemModel>? = null,
        val totalCnt: Int = 0,
        val transitionId: String? = null
    )
}
