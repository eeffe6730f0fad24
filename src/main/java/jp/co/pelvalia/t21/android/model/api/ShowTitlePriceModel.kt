package jp.co.pelvalia.t21.android.model.api

/**
 * The headline (title) unit price of each medium (`{show_title_price_api}.do`).
 */
data class ShowTitlePriceModel(
    val fare: FareModel? = null
) {

    data class FareModel(
        val result: List<ResultEntryModel>? = null
    ) {

        data class ResultEntryModel(
            val mediaName: String? = null,
            val unitPrice: String? = null
        )
    }
}
