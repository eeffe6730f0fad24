package jp.co.pelvalia.t21.android.model.api

/**
 * The PDF price of a company report (CRPCF12).
 */
data class CompanyShowDetailPdfPriceModel(
    val fare: FareModel? = null
) {

    data class FareModel(
        val result: List<FarePdfEntryModel>? = null,
        val pdfPriceSum: String? = null
    )
}
