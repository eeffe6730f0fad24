package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonClass

/**
 * The Asia news list.
 */
data class AsiaNewsModel(
    val article: Article? = null
) {

    data class Article(
        val result: List<Result>? = null,
        val totalCnt: Int = 0,
        val transitionId: String? = null
    ) {

        /** One article. Read through AsiaNewsModel_Article_ResultJsonAdapter. */
        @JsonClass(generateAdapter = true)
        data class Result(
            val bmSum: String? = null,
            val bookMark: String? = null,
            val characterCount: String? = null,
            val companyInfo: List<CompanyInfoModel>? = null,
            val headline: String? = null,
            val iconUrl: String? = null,
            val keyBody: String? = null,
            val keyBodyFare: String? = null,
            val linkFlg: String? = null,
            val mediaCode: String? = null,
            val mediaName: String? = null,
            val pageFromTo: String? = null,
            val pdf: List<PdfInfoModel>? = null,
            val image: List<ImageInfoModel>? = null,
            val picture: String? = null,
            val printedDate: String? = null,
            val teaser: String? = null
        )
    }
}
