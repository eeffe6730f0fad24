package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonClass

/**
 * The credit-information search (ATCL011): counts per medium and the sort choices.
 */
data class ConfidenceResultModel(
    val confidence: ConfidenceModel? = null
) {

    /** Read through ConfidenceResultModel_ConfidenceModelJsonAdapter. */
    @JsonClass(generateAdapter = true)
    data class ConfidenceModel(
        val result: List<ResultEntryModel>? = null,
        val totalCnt: Int = 0,
        val transitionId: String? = null,
        val cnt: List<CntEntryModel>? = null,
        val sort: List<SortEntryModel>? = null
    ) {

        data class ResultEntryModel(
            val mediaCode: String? = null
        )

        class CntEntryModel

        /** A sort choice; def "1" marks the default. */
        data class SortEntryModel(
            val id: String? = null,
            val def: String? = null
        )
    }
}
