package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonClass

/**
 * The PDF price of an article (`{show_pdf_price_api}.do`).
 */
data class ShowPdfPriceModel(
    val fare: FareModel? = null
) {

    /** Read through ShowPdfPriceModel_FareModelJsonAdapter. */
    @JsonClass(generateAdapter = true)
    data class FareModel(
        val result: List<ResultEntryModel>? = null,
        val pdfPriceSum: String? = null
    ) {

        data class ResultEntryModel(
            val mediaName: String? = null
        )
    }
}
