/*
 * One page of article hits nests as article, then result entries beside totalCnt. ArticleModel is
 * not annotated for adapter generation, while each ResultEntryModel is. An entry carries display
 * strings, keys such as keyBody and keyBodyFare, and nested lists of images, thumbnails, PDFs,
 * company info and movies.
 */
package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonClass

/**
 * A page of the article search's result list.
 */
data class SearchTitleListModel(
    val article: ArticleModel? = null
) {

    /**
     * result holds only this page's entries, unlike totalCnt; an absent totalCnt reads as 0.
     */
    data class ArticleModel(
        val result: List<ResultEntryModel>? = null,
        /** Articles of the whole result (the list's title and its load-more row). */
        val totalCnt: Int = 0
    ) {

        /** One article. Read through its JsonAdapter. */
        @JsonClass(generateAdapter = true)
        data class ResultEntryModel(
            val spCompanyInfo2: SpCompanyInfoModel? = null,
            val movie: List<MovieInfoModel>? = null,
            val spCompanyInfo1: SpCompanyInfoModel? = null,
            val linkFlg: String? = null,
            val keyBodyFare: String? = null,
            val bmSum: String? = null,
            val characterCount: String? = null,
            val iconUrl: String? = null,
            val headline: String? = null,
            val mediaName: String? = null,
            val pageFromTo: String? = null,
            val image: List<ImageInfoModel>? = null,
            val thumbnail: List<ImageInfoModel>? = null,
            val wordCount: Int = 0,
            val companyInfo: List<CompanyInfoModel>? = null,
            val seriesFlg: String? = null,
            val picture: String? = null,
            val bookMark: String? = null,
            val pdf: List<PdfInfoModel>? = null,
            val binary: List<BinaryEntryModel>? = null,
            val printedDate: String? = null,
            val iconUrlAlt: String? = null,
            val keyBody: String? = null,
            val mediaCode: String? = null,
            val teaser: String? = null
        ) {

            /**
             * A separate type from MediaDetailItemModel.BinaryEntryModel. With no properties, it
             * carries no content from a binary entry.
             */
            class BinaryEntryModel
        }
    }
}
