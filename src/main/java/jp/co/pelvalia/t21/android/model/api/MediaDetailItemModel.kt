package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonClass

/**
 * One article of a page reply (MediaDetailModel). Read through MediaDetailItemModelJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class MediaDetailItemModel(
    val headline: String? = null,
    val printedDate: String? = null,
    val mediaName: String? = null,
    val pageFromTo: String? = null,
    val characterCount: String? = null,
    val keyBody: String? = null,
    val pdf: List<PdfInfoModel>? = null,
    val image: List<ImageInfoModel>? = null,
    val text: List<TextInfoModel>? = null,
    val movie: List<MovieInfoModel>? = null,
    val binary: List<BinaryEntryModel>? = null,
    val body: String? = null,
    val keyShoshi: String? = null,
    val spCompanyInfo1: SpCompanyInfoModel? = null,
    val spCompanyInfo2: SpCompanyInfoModel? = null,
    val bookMark: Int = 0,
    val bmSum: String? = null,
    val enSum: String? = null
) {

    /** An attached file of the article. */
    class BinaryEntryModel
}
