/*
 * Builds the unit-price text shown in the purchase confirmation and decides from the saved user
 * model whether that confirmation should appear.
 */
package jp.co.pelvalia.t21.android.ui.view

import android.content.Context
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.ShowDetailPriceModel

fun buildFareSummary(
    context: Context,
    model: ShowDetailPriceModel?,
    baseContent: String
) = getFareText(context, model, baseContent)

private fun getFareText(context: Context, model: ShowDetailPriceModel?, baseContent: String): String {
    // Only the first fare result is used, and its first breakdown's bodyPrice. For media "A" with
    // bodyPrice "200", the text is "A", a newline, and the formatted unit-price string for 200.
    val fareText = model?.fare?.result?.take(1)?.map {
        "${it.mediaName}\n${
            context.getString(
                R.string.dialog_check_price_unit_price,
                it.breakdown.first().bodyPrice
            )
        }"
    }?.joinToString(separator = "\n") ?: ""
    // 料金情報がない場合は単価0で表示する
    return if (fareText.isNotEmpty()) fareText
    else baseContent + "\n" + context.getString(R.string.dialog_check_price_unit_price, "0")
}

/**
 * Returns true when confirmDialogDisplay is true or unset (null), and also when showPriceContent()
 * is true even if the display flag is false.
 */
fun shouldShowConfirmDialog() =
    SharedPrefModel.getUserModel().confirmDialogDisplay != false
            || SharedPrefModel.getUserModel().showPriceContent()
