/*
 * Holds the company search's choices: option lists per field, range bounds, and a two-level media
 * tree. num, expandState and def are var, so a screen can change them in place on the object kept
 * in UserModel.
 */
package jp.co.pelvalia.t21.android.model.api

/**
 * The company search's conditions and media; kept in UserModel.
 */
data class CompanySearchConditionModel(
    val company: CompanyModel? = null
) {

    /**
     * Range bounds such as capFrom and capTo are Strings, and each is null when unset.
     */
    data class CompanyModel(
        val holoc: List<SearchConditionItem>? = null,
        val indcd: List<SearchConditionItem>? = null,
        val capUnit: List<SearchConditionItem>? = null,
        val salesUnit: List<SearchConditionItem>? = null,
        val profitUnit: List<SearchConditionItem>? = null,
        val sort: List<SearchConditionItem>? = null,
        val tel: String? = null,
        val capFrom: String? = null,
        val capTo: String? = null,
        val salesFrom: String? = null,
        val salesTo: String? = null,
        val profitFrom: String? = null,
        val profitTo: String? = null,
        val empleeFrom: String? = null,
        val empleeTo: String? = null,
        val estymFrom: String? = null,
        val estymTo: String? = null,
        val mediaGrp: List<MediaGrpEntryModel>? = null
    ) {

        /**
         * Only wraps the groups; it has no id or text of its own.
         */
        data class MediaGrpEntryModel(
            val mediaGrp: List<MediaGrpEntrySubModel>? = null
        )

        /** A media group; num is its search count, expandState its open/closed flag. */
        data class MediaGrpEntrySubModel(
            val id: String? = null,
            val text: String? = null,
            var num: Int? = null,
            var expandState: String? = null,
            val media: List<MediaEntryModel>? = null
        )

        /**
         * num and def are nullable vars here, unlike the article search's media, where num
         * defaults to 0.
         */
        data class MediaEntryModel(
            val mediaCode: String? = null,
            val mediaName: String? = null,
            var num: Int? = null,
            var def: String? = null
        )
    }
}
