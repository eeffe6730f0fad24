/*
 * Lists the choices offered for each display setting. Most settings are lists of
 * SearchConditionItem, whose def flag marks the default. The default-medium settings use
 * MediaItemModel or GenreItemModel, and numberPerPage uses its own entry type. userGivenName is
 * the only single string. The values the user chose come separately, as plain strings and lists,
 * in UserSettingModel.UserSettingSubModel.
 */
package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonClass

/**
 * The choices of the display settings.
 */
data class UISettingModel(
    val userSetting: UserSettingModel? = null
) {

    /** Read through UISettingModel_UserSettingModelJsonAdapter. */
    @JsonClass(generateAdapter = true)
    data class UserSettingModel(
        val tabAction: List<SearchConditionItem>? = null,
        val displayHeadlineThumbnail: List<SearchConditionItem>? = null,
        val confirmInsertFlg: List<SearchConditionItem>? = null,
        val defaultPromptAsahiNews: List<GenreItemModel>? = null,
        val defaultEnglishNews: List<MediaItemModel>? = null,
        val defaultNikkeiEnglishNews: List<GenreItemModel>? = null,
        val priceShow: List<SearchConditionItem>? = null,
        val displayHighlightKeyword: List<SearchConditionItem>? = null,
        val displayTelecomRecommend: List<SearchConditionItem>? = null,
        val defaultNewsPaper: List<MediaItemModel>? = null,
        val displayNewArrivals: List<SearchConditionItem>? = null,
        val defaultPromptNews: List<MediaItemModel>? = null,
        val bodyShowForm: List<SearchConditionItem>? = null,
        val displaySummary: List<SearchConditionItem>? = null,
        val tabDefault: List<SearchConditionItem>? = null,
        val numberPerPage: List<NumberPerPageEntryModel>? = null,
        val userGivenName: String? = null,
        val defaultMagazine: List<MediaItemModel>? = null
    ) {

        /**
         * Declares no properties, so the page-size choices carry no content here.
         */
        class NumberPerPageEntryModel
    }
}
