package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonClass

/**
 * The reply of the user-setting API (CMN5): the user's display settings.
 */
data class UserSettingModel(
    val userSetting: UserSettingSubModel? = null
) {

    /** Read through UserSettingModel_UserSettingSubModelJsonAdapter; kept in UserModel. */
    @JsonClass(generateAdapter = true)
    data class UserSettingSubModel(
        val displayInformationFrame: String? = null,
        val displayRecommendation: List<String>? = null,
        val confirmInsertFlg: String? = null,
        val displayCloseButton: String? = null,
        val defaultPromptAsahiNews: String? = null,
        val defaultEnglishNews: String? = null,
        val displayReport: String? = null,
        val defaultNikkeiEnglishNews: String? = null,
        val displayHighlightKeyword: String? = null,
        val displaySummary: String? = null,
        val tabDefault: List<String>? = null,
        val displayHelpSupport: String? = null,
        val currency: String? = null,
        val displayThemefolder: String? = null,
        val displayItem: String? = null,
        val tabAction: String? = null,
        val displayHeadlineThumbnail: String? = null,
        val defaultPromptNikkeiNews: String? = null,
        val displayFareStatus: String? = null,
        val displayNewRecommend: String? = null,
        val priceShow: String? = null,
        val displayMyfolder: String? = null,
        val defaultNewsPaper: String? = null,
        val displayNewArrivals: String? = null,
        val bodyShowForm: String? = null,
        val defaultPromptNews: String? = null,
        val numberPerPage: Int = 0,
        val userGivenName: String? = null,
        val defaultMagazine: String? = null
    )
}
