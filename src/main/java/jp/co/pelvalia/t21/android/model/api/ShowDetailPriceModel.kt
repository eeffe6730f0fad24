package jp.co.pelvalia.t21.android.model.api

/**
 * The body price of the chosen articles (`{show_detail_price_api}.do`).
 */
data class ShowDetailPriceModel(
    val fare: FareModel? = null
) {

    data class FareModel(
        val result: List<FareEntryModel>? = null,
        val bodyPriceSum: String? = null
    )
}
