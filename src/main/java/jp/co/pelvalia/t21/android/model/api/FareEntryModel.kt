package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonClass

/**
 * The body price of one medium: its breakdown rows. Read through FareEntryModelJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class FareEntryModel(
    val mediaName: String,
    val breakdown: List<BreakdownEntryModel>
) {

    /** A price row: subtotal, unit price and count. */
    data class BreakdownEntryModel(
        val subtotal: String? = null,
        val bodyPrice: String? = null,
        val bodyCount: String? = null
    )
}
