/*
 * Reads the fare; any argument other than JinjiDetailPricePopupModel throws ClassCastException.
 */
package jp.co.pelvalia.t21.android.ui.activity

import jp.co.pelvalia.t21.android.model.api.JinjiDetailPricePopupModel

internal object FareProperty {
    fun get(it: Any) = (it as JinjiDetailPricePopupModel).fare
}
