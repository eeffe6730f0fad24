package jp.co.pelvalia.t21.android.model.api

import com.squareup.moshi.JsonClass

/**
 * The PDF price of one medium: its breakdown rows. Read through FarePdfEntryModelJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class FarePdfEntryModel(
    val mediaName: String,
    val breakdown: List<BreakdownEntryModel>
) {

    /** A price row: subtotal, unit price and count. */
    data class BreakdownEntryModel(
        val subtotal: String? = null,
        val pdfPrice: String? = null,
        val pdfCount: String? = null
    )
}
