package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonClass

/**
 * One bookmark (saved article) of a clip folder. Read through BookMarkElementModelJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class BookMarkElementModel(
    val elementsKind: String? = null,
    val elementsName: String? = null,
    val elementsId: String? = null,
    val elementsSummary: String? = null,
    val elementsProperty: String? = null,
    val mailFlag: String? = null,
    val rSSLink: String? = null,
    val deleteFlag: String? = null,
    val unreadFlag: String? = null,
    val pdf: List<PdfInfoModel>? = null,
    val keyBodyFare: String? = null,
    val bookmark: String? = null,
    val mailAddressOther: String? = null,
    val mailAddressMobFlg: String? = null
)
