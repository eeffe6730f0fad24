/*
 * Holds one page of the Asia news list: an optional Article with its Result rows, the whole count
 * and the transition id the server returns.
 */
package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonClass

/**
 * The Asia news list.
 */
data class AsiaNewsModel(
    val article: Article? = null
) {

    /**
     * When the reply omits them, result stays null and totalCnt 0, so callers must handle a
     * missing list as well as an empty one.
     */
    data class Article(
        val result: List<Result>? = null,
        val totalCnt: Int = 0,
        val transitionId: String? = null
    ) {

        /** One article. Read through AsiaNewsModel_Article_ResultJsonAdapter; only image has a default. */
        @JsonClass(generateAdapter = true)
        data class Result(
            val bmSum: String?,
            val bookMark: String?,
            val characterCount: String?,
            val companyInfo: List<CompanyInfoModel>?,
            val headline: String?,
            val iconUrl: String?,
            val keyBody: String?,
            val keyBodyFare: String?,
            val linkFlg: String?,
            val mediaCode: String?,
            val mediaName: String?,
            val pageFromTo: String?,
            val pdf: List<PdfInfoModel>?,
            val image: List<ImageInfoModel>? = null,
            val picture: String?,
            val printedDate: String?,
            val teaser: String?
        )
    }
}
