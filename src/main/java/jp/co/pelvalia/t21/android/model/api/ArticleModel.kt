package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonClass

/**
 * An article list of a clip folder or of a reply page. Read through ArticleModelJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class ArticleModel(
    val result: List<ResultEntryModel> = emptyList(),
    val totalCnt: Int = 0,
    val transitionId: String? = null,
    val myfolder: MyfolderModel? = null
) {

    /** The folder the list belongs to; the app does not read it. */
    class MyfolderModel

    /** One article. Read through ArticleModel_ResultEntryModelJsonAdapter. */
    @JsonClass(generateAdapter = true)
    data class ResultEntryModel(
        val image: List<ImageInfoModel>? = null,
        val thumbnail: List<ImageInfoModel>? = null,
        val companyInfo: List<CompanyInfoModel>? = null,
        val linkFlg: String? = null,
        val bookMark: String? = null,
        val pdf: List<PdfInfoModel>? = null,
        val keyBodyFare: String? = null,
        val bmSum: String? = null,
        val printedDate: String? = null,
        val iconUrlAlt: String? = null,
        val characterCount: String? = null,
        val newFlg: String? = null,
        val text: List<TextEntryModel>? = null,
        val iconUrl: String? = null,
        val keyBody: String? = null,
        val headline: String? = null,
        val mediaCode: String? = null,
        val mediaName: String? = null,
        val teaser: String? = null,
        val pageFromTo: String? = null
    ) {

        class TextEntryModel
    }
}
