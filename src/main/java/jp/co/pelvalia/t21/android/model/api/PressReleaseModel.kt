/*
 * The list nests as pressRelease, then result rows of DetailResultItemModel, beside totalCnt,
 * transitionId and genreTabInfo. A tab entry declares no properties and so carries no content.
 */
package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonClass

/**
 * The press-release list.
 */
data class PressReleaseModel(
    val pressRelease: PressReleaseSubModel? = null
) {

    /** Read through PressReleaseModel_PressReleaseSubModelJsonAdapter. */
    @JsonClass(generateAdapter = true)
    data class PressReleaseSubModel(
        val result: List<DetailResultItemModel>? = null,
        val totalCnt: Int = 0,
        val transitionId: String? = null,
        val genreTabInfo: List<GenreTabInfoEntryModel>? = null
    ) {

        class GenreTabInfoEntryModel
    }
}
