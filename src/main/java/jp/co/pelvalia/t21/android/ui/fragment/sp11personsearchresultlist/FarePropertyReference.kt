package jp.co.pelvalia.t21.android.ui.fragment.sp11personsearchresultlist

import jp.co.pelvalia.t21.android.model.api.JinjiDetailPricePopupModel

/**
 * [JinjiDetailPricePopupModel.fare]金額
 */
internal val FarePropertyReference = JinjiDetailPricePopupModel::fare
