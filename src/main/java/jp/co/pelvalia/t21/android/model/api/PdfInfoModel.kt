package jp.co.pelvalia.t21.android.model.api

/**
 * A PDF of an article: its download key, price key and file name.
 */
data class PdfInfoModel(
    val keyPdf: String? = null,
    val keyPdfFare: String? = null,
    val attFileName: String? = null
)
