package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonClass

/**
 * The breaking-news list (ATCA011/013) with its genres.
 */
data class MediaNewsModel(
    val news: NewsModel? = null
) {

    /** Read through MediaNewsModel_NewsModelJsonAdapter. */
    @JsonClass(generateAdapter = true)
    data class NewsModel(
        val result: List<DetailResultItemModel>? = null,
        val totalCnt: Int = 0,
        val transitionId: String? = null,
        val genreList: List<ResultEntryModel.GenreListEntryModel>? = null
    ) {

        /** One article of the list. */
        class ResultEntryModel {

            /** A genre; selectGenreFlag 1 marks the chosen one. Read through its JsonAdapter. */
            @JsonClass(generateAdapter = true)
            data class GenreListEntryModel(
                val genreCode: String? = null,
                val childGenreList: List<ChildGenreListEntryModel>? = null,
                val genre: String? = null,
                val count: String? = null,
                val selectGenreFlag: Int = 0
            ) {

                class ChildGenreListEntryModel
            }
        }
    }
}
