package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonClass

/**
 * The article search's hit count per medium (ATCD012).
 */
data class SearchCountModel(
    val article: ArticleModel? = null
) {

    /** Read through SearchCountModel_ArticleModelJsonAdapter. */
    @JsonClass(generateAdapter = true)
    data class ArticleModel(
        val result: List<ResultEntryModel>? = null,
        val totalCnt: Int = 0,
        val transitionId: String? = null
    ) {

        /** Read through its JsonAdapter. */
        @JsonClass(generateAdapter = true)
        data class ResultEntryModel(
            val count: Int = 0,
            val mediaCode: String? = null
        )
    }
}
