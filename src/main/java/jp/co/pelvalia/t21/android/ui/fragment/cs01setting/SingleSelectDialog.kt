/*
 * Shows a single-choice dialog over the array and hands the selected item to the callback when OK
 * is pressed.
 */
package jp.co.pelvalia.t21.android.ui.fragment.cs01setting

import android.content.Context
import androidx.appcompat.app.AlertDialog
import jp.co.pelvalia.t21.android.R

fun <T : CharSequence> Context.showSingSelectDialog(
    title: String,
    originSelectItem: T,
    array: Array<T>,
    onConfirmClick: (T) -> Unit
) {
    // indexOf gives -1 if the original item is not in the array, so no row starts checked, and OK
    // does nothing until a row is tapped.
    var selectedIndex = array.indexOf(originSelectItem)
    val builder = AlertDialog.Builder(this).apply {
        setTitle(title)
        setSingleChoiceItems(array, selectedIndex) { _, i ->
            selectedIndex = i
        }
        setNegativeButton(resources.getString(R.string.dialog_cancel), null)
        setPositiveButton(resources.getString(R.string.dialog_ok)) { _, _ ->
            if (selectedIndex != -1) onConfirmClick(array[selectedIndex])
        }
    }
    builder.create().show()
}
