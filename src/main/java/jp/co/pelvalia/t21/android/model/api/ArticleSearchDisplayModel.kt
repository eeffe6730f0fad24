package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonClass

/**
 * The article search's conditions and media groups.
 */
data class ArticleSearchDisplayModel(
    val article: ArticleModel? = null
) {

    data class ArticleModel(
        val kijiTerm: List<SearchConditionItem>? = null,
        val kijiTermFrom: KijiTermFromModel? = null,
        val kijiTermTo: KijiTermToModel? = null,
        val typ: List<SearchConditionItem>? = null,
        val opcd: List<SearchConditionItem>? = null,
        val fld: List<SearchConditionItem>? = null,
        val sort: List<SearchConditionItem>? = null,
        val mediaGrp: List<MediaGrpEntryModel>? = null
    ) {

        /** The default start date of the search term. */
        data class KijiTermFromModel(
            val fromY: String? = null,
            val fromM: String? = null,
            val fromD: String? = null
        )

        /** The default end date of the search term. */
        data class KijiTermToModel(
            val toY: String? = null,
            val toM: String? = null,
            val toD: String? = null
        )

        /** A top-level media group. Read through its JsonAdapter. */
        @JsonClass(generateAdapter = true)
        data class MediaGrpEntryModel(
            val flag: String? = null,
            val def: String? = null,
            val id: String? = null,
            val text: String? = null,
            val media: MutableList<MediaEntryModel>? = null,
            val mediaGrp: MutableList<MediaGrpEntrySubModel>? = null
        ) {

            data class MediaEntryModel(
                val mediaCode: String? = null,
                val mediaName: String? = null,
                var num: Int = 0,
                var def: String? = null
            )

            /** A second-level group; num is its search count, expandState its open flag. */
            data class MediaGrpEntrySubModel(
                val id: String? = null,
                val text: String? = null,
                var num: Int = 0,
                var expandState: String? = null,
                val mediaGrp: List<MediaGrpEntrySubSubModel>? = null
            ) {

                /** A third-level group. Read through its JsonAdapter. */
                @JsonClass(generateAdapter = true)
                data class MediaGrpEntrySubSubModel(
                    var num: Int = 0,
                    val flag: String? = null,
                    var expandState: String? = null,
                    val id: String? = null,
                    val text: String? = null,
                    val media: MutableList<MediaEntryModel>? = null
                ) {

                    /** A medium; num is its search count, def its check state. */
                    data class MediaEntryModel(
                        val mediaCode: String? = null,
                        val mediaName: String? = null,
                        var num: Int = 0,
                        var def: String? = null
                    )
                }
            }
        }
    }
}
