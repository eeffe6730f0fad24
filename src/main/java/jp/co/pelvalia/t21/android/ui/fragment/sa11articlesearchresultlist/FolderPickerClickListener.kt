/*
 * Opens a single-choice dialog of folder names when its view is clicked. The chosen row is kept in
 * a shared Ref.IntRef. FolderSelectListener writes each tapped row into it, and
 * FolderConfirmListener reads it when the select button is pressed and updates folderSpinner.
 * After a cancel, the spinner text stays the same, but the index keeps the last tapped row, so the
 * next opening starts there.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.model.api.MyFolderListDisplayModel
import kotlin.jvm.internal.Ref

class FolderPickerClickListener(
    private val fragment: Sa11ArticleSearchResultListFragment,
    val folders: List<MyFolderListDisplayModel.MyfolderModel.MyfolderListEntryModel>,
    val selectedIndex: Ref.IntRef,
    val folderSpinner: TextView,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val builder = AlertDialog.Builder(fragment.requireContext())
        // The current selectedIndex value marks the preselected row.
        builder.setSingleChoiceItems(
            folders.map { it.folderName }.toTypedArray(),
            selectedIndex.element,
            FolderSelectListener(this)
        )
        // cancel button without an action
        builder.setNegativeButton(R.string.dialog_button_cancel, null)
        // select button applies the chosen folder to the spinner text
        builder.setPositiveButton(R.string.dialog_button_select, FolderConfirmListener(this))
        // display the dialog
        builder.show()
    }
}
