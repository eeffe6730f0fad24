/*
 * When the select button is pressed, sets the picker's spinner text to the name of the folder at
 * its shared selected index.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import android.content.DialogInterface

class FolderConfirmListener(private val picker: FolderPickerClickListener) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        picker.folderSpinner.text = picker.folders[picker.selectedIndex.element].folderName
    }
}
