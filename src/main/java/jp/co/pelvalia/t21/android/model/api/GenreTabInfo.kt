package jp.co.pelvalia.t21.android.model.api

/**
 * An Asia news genre tab: its code, its name and its genres.
 */
data class GenreTabInfo(
    val genreTabCode: String? = null,
    val genreTabName: String? = null,
    val genreList: List<GenreListEntryModel>? = null
) {

    data class GenreListEntryModel(
        val genreCode: String? = null
    )
}
