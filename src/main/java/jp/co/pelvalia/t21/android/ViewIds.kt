package jp.co.pelvalia.t21.android

/**
 * Ids of views that code looks up with findViewById, under the names the callers use.
 */
object ViewIds {
    /** layout_toast: the card. */
    const val toastRoot = R.id.root

    /** layout_toast: the message. */
    const val toastText = R.id.text

    /** dialog_personnel_name_edit. */
    const val etNameInput = R.id.et_name_input

    const val checkBox = R.id.check_box

    const val spinner = R.id.spinner

    /** dialog_date_picker. */
    const val datePicker = R.id.date_picker

    /** item_menu_badge_new: the badge dot. */
    const val dot_view = R.id.dot_view
}
