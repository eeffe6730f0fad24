package jp.co.pelvalia.t21.android.model.old

import jp.co.pelvalia.t21.android.model.api.IndustrySummaryModel

/**
 * スター付きの業界(業界名と業界コード)。
 */
data class IndustrySelectModel(
    val name: String? = null,
    val indcd: String = ""
)

/**
 * 業界選択絞り込み条件からの変換
 */
fun IndustrySelectModel.toIndustryListEntryModel() =
    IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel.IndustryListEntryModel(
        name = name,
        indcd = indcd
    )

/**
 * 業界選択絞り込み条件への変換
 */
fun IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel.IndustryListEntryModel.toIndustrySelectModel() =
    IndustrySelectModel(
        name,
        indcd
    )
