/*
 * Describes the person search form as the server sends it. Each multi-choice condition is a list
 * of SearchConditionItem choices, whose def flag marks the default. Free-text conditions are plain
 * strings. The media come in groups, and each medium carries a count and a check state. Only
 * PersonModel and OptionEntryModel are annotated for generated Moshi adapters; the other nested
 * types are not.
 */
package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonClass

/**
 * The person search's conditions and media (PSND013); kept in UserModel.
 */
data class JinjiSearchInitSettingModel(
    val person: PersonModel? = null
) {

    /** Read through JinjiSearchInitSettingModel_PersonModelJsonAdapter. */
    @JsonClass(generateAdapter = true)
    data class PersonModel(
        val bizType: List<SearchConditionItem>? = null,
        val compTelno: String? = null,
        val byFrom: String? = null,
        val cpnamAgree: List<SearchConditionItem>? = null,
        val psnamfld: SearchConditionItem? = null,
        val cnt: List<SearchConditionItem>? = null,
        val sort: List<SearchConditionItem>? = null,
        val mediaGrp: List<MediaGrpEntryModel>? = null,
        val compAddr: List<SearchConditionItem>? = null,
        val psnamAgree: List<SearchConditionItem>? = null,
        val homeTown: List<SearchConditionItem>? = null,
        val conditionFlg: Int = 0,
        val cpnamfld: SearchConditionItem? = null,
        val byTo: String? = null,
        val schoolName: String? = null,
        val keyword: String? = null,
        val option: List<OptionEntryModel>? = null
    ) {

        /** A media group; its media carry the search count and the check state. */
        data class MediaGrpEntryModel(
            val media: List<MediaEntryModel>? = null
        ) {

            /**
             * num and def are var, so a parsed medium can be changed in place. Being constructor
             * properties, they also feed equals and hashCode, so changing them while the object is
             * a HashSet member or a map key would make it unfindable.
             */
            data class MediaEntryModel(
                val mediaCode: String? = null,
                val mediaName: String? = null,
                var num: Int? = null,
                var def: String? = null
            )
        }

        /** Read through its JsonAdapter. */
        @JsonClass(generateAdapter = true)
        data class OptionEntryModel(
            val name: String? = null,
            val optionInfo: List<OptionInfoEntryModel>? = null
        ) {

            /**
             * Declares no properties, so it carries no content from an optionInfo entry.
             */
            class OptionInfoEntryModel
        }
    }
}
