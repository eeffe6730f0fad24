/*
 * Records the tapped row of the folder dialog in the picker's shared index, without applying it to
 * the spinner.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import android.content.DialogInterface

class FolderSelectListener(private val picker: FolderPickerClickListener) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        picker.selectedIndex.element = which
    }
}
