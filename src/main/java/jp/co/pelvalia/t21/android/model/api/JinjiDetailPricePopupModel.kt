package jp.co.pelvalia.t21.android.model.api

/**
 * The body price of a person record (PSNCF11).
 */
data class JinjiDetailPricePopupModel(
    val fare: ShowDetailPriceModel.FareModel? = null
)
