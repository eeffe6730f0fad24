package jp.co.pelvalia.t21.android.ui.view

/**
 * Kinds of price confirmation dialog, with the dialog title.
 */
enum class CheckPriceDialogType(val title: String) {
    PDF("PDF閲覧料金の確認")
}
