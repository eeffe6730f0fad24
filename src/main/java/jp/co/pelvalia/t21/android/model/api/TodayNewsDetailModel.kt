package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonClass

/**
 * Today's paper of one date (ATCB012): its pages, each with its headlines.
 */
data class TodayNewsDetailModel(
    val todayPaper: TodayPaperModel? = null
) {

    data class TodayPaperModel(
        val result: List<ResultEntryModel>? = null,
        val transitionId: String? = null
    ) {

        /** One page (e.g. 1面). Read through its JsonAdapter. */
        @JsonClass(generateAdapter = true)
        data class ResultEntryModel(
            val cnt: Int = 0,
            val pageSummery: List<DetailResultItemModel>? = null,
            val pageName: String? = null
        )
    }
}
