package jp.co.pelvalia.t21.android.model.api

/**
 * The body price of a company report (CRPCF11).
 */
data class CompanyShowDetailPriceModel(
    val fare: FareModel? = null
) {

    data class FareModel(
        val result: List<FareEntryModel>? = null,
        val bodyPriceSum: String? = null
    )
}
