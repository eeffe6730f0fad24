package jp.co.pelvalia.t21.android.model.api

/**
 * One headline of an article list (today's paper, press releases, disclosures, credit
 * information); also kept as JSON in the read-later table.
 */
data class DetailResultItemModel(
    val headline: String? = null,
    val printedDate: String? = null,
    val mediaName: String? = null,
    val pageFromTo: String? = null,
    val characterCount: String? = null,
    val keyBody: String? = null,
    val keyBodyFare: String? = null,
    val mediaCode: String? = null,
    val teaser: String? = null,
    val bmSum: String? = null,
    val bookMark: String? = null,
    val pdf: List<PdfInfoModel>? = null,
    val image: List<ImageInfoModel>? = null
)
