package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The industry menu: its settings and the industries grouped by type.
 */
data class IndustrySummaryModel(
    val config: ConfigModel? = null
) {

    /** Read through IndustrySummaryModel_ConfigModelJsonAdapter. */
    @JsonClass(generateAdapter = true)
    data class ConfigModel(
        val crpParams: CrpParamsModel? = null,
        val themeMasterList: List<ThemeMasterListEntryModel>? = null,
        val displayNewTopicsThumbnail: String? = null,
        val contentsInfo: List<ContentsInfoEntryModel>? = null,
        val industryTypeList: List<IndustryTypeListEntryModel>? = null,
        val displayNaviAtc: String? = null,
        val displayMailCtrl: String? = null
    ) {

        class CrpParamsModel

        class ThemeMasterListEntryModel

        class ContentsInfoEntryModel

        /** One industry type (e.g. マイ業界) with its industries; the industry screen gets it in a Bundle. */
        data class IndustryTypeListEntryModel(
            val industryList: List<IndustryListEntryModel>? = null,
            val typeName: String? = null
        ) : Serializable {

            /** Read through its JsonAdapter; `indcd` is required. */
            @JsonClass(generateAdapter = true)
            data class IndustryListEntryModel(
                val corpNewsInfo: List<CorpNewsInfoModel>? = null,
                val indcdMap: List<IndcdMapEntryModel>? = null,
                val defaultFlg: Int = 0,
                val companyList: List<CorpNewsInfoModel>? = null,
                val name: String? = null,
                val indcd: String
            ) : Serializable {

                class IndcdMapEntryModel : Serializable
            }
        }
    }
}
