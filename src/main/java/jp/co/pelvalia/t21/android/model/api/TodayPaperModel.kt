package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonClass

/**
 * The dates of today's paper that can be read, each with its pages.
 */
data class TodayPaperModel(
    val result: List<ResultEntryModel>? = null
) {

    /** One date; selectDateFlag 1 marks the shown one. Read through its JsonAdapter. */
    @JsonClass(generateAdapter = true)
    data class ResultEntryModel(
        val date: String? = null,
        val selectDateFlag: Int = 0,
        val dateDisp: String? = null,
        val pages: List<PagesEntryModel>? = null
    ) {

        class PagesEntryModel
    }
}
