/*
 * Shows an AlertDialog whose body is a data-binding root and whose button callbacks decide whether
 * the dialog closes. showConfirmDialog resolves a title resource and delegates to
 * showConfirmDialogText, which builds and shows the dialog.
 */
package jp.co.pelvalia.t21.android.ui.view

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import jp.co.pelvalia.t21.android.R

fun showConfirmDialog(
    context: Context,
    contentBinding: ViewDataBinding,
    @StringRes title: Int = R.string.dialog_title,
    @StringRes positive: Int = R.string.dialog_ok,
    @StringRes negative: Int = R.string.dialog_button_cancel,
    onPositiveClick: () -> Boolean,
    onNegativeClick: () -> Boolean = { true }
) {
    showConfirmDialogText(
        context,
        contentBinding,
        context.getString(title),
        positive,
        negative,
        onPositiveClick,
        onNegativeClick
    )
}

fun showConfirmDialogText(
    context: Context,
    contentBinding: ViewDataBinding,
    title: String = "",
    @StringRes positive: Int = R.string.dialog_ok,
    @StringRes negative: Int = R.string.dialog_button_cancel,
    onPositiveClick: () -> Boolean,
    onNegativeClick: () -> Boolean = { true }
) {
    // The binding's root must not already have a parent, so each call needs a fresh binding.
    AlertDialog.Builder(context).run {
        setView(contentBinding.root)
        setTitle(title)
        // Buttons are registered with null listeners and rewired after show(), because listeners
        // set on the builder always dismiss, and getButton only returns buttons once the dialog is
        // shown.
        setPositiveButton(positive, null)
        setNegativeButton(negative, null)
        create().apply {
            show()
            getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                // Returning false keeps the dialog open, for example when the content fails
                // validation.
                if (onPositiveClick.invoke())
                    dismiss()
            }
            // The default negative callback returns true, so Cancel simply closes.
            getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {
                if (onNegativeClick.invoke())
                    dismiss()
            }
        }
    }
}
