/*
 * Handles the price popup response. It keeps only the person price rows that have a unit price,
 * turns them into display rows through the fragment, and shows CheckPriceDialog with the person
 * total count. The dialog's answer goes to PopupResultHandler, which reads this handler's handler
 * and searchCount to navigate.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.JinjiSearchCountModel
import jp.co.pelvalia.t21.android.model.api.JinjiTitlePricePopupModel
import jp.co.pelvalia.t21.android.ui.view.CheckPriceDialog

/** 単価ポップアップ表示 + 遷移 */
internal class PricePopupHandler(
    internal val handler: SearchCountHandler,
    internal val searchCount: JinjiSearchCountModel
) : (JinjiTitlePricePopupModel?) -> Unit {
    override fun invoke(jinjiTitlePricePopupModel: JinjiTitlePricePopupModel?) {
        // A null model, person or result gives an empty list. A unitPrice that is null, "" or "0"
        // is dropped, while "1200" is kept.
        val list = jinjiTitlePricePopupModel?.person
            ?.result
            ?.filter { result ->
                // 単価が存在しない場合、ダイアログに表示しない
                !result.unitPrice.isNullOrEmpty() && result.unitPrice != "0"
            } ?: emptyList()
        val priceRows = forwardBuildPriceRows(handler.fragment, list)
        // When the fragment has no context, for example when it is not attached, neither the
        // dialog nor any navigation happens.
        handler.fragment.context?.let {
            CheckPriceDialog.showPriceItemsDialog(
                it,
                SharedPrefModel.getUserModel().showPriceContent(),
                searchCount.person?.totalCnt ?: 0,
                priceRows,
                PopupResultHandler(this, priceRows)
            )
        }
    }
}
