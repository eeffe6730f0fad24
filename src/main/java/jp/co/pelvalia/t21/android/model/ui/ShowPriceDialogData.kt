package jp.co.pelvalia.t21.android.model.ui

import jp.co.pelvalia.t21.android.model.api.MyFolderListDisplayModel
import jp.co.pelvalia.t21.android.model.api.ShowDetailPriceModel
import jp.co.pelvalia.t21.android.ui.view.NewsListAction

/**
 * 料金確認ダイアログに渡す内容: どの操作の確認か、見出し、料金、保存先フォルダ、対象記事。
 */
data class ShowPriceDialogData(
    val dialogType: NewsListAction,
    val headline: String? = null,
    val priceModel: ShowDetailPriceModel? = null,
    val backupMediaName: String? = null,
    val selectedCount: Int = 1,
    val folders: MyFolderListDisplayModel? = null,
    val keybodys: List<String>? = null
)
