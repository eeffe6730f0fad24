/*
 * Clears focus and the selected state of an EditText; resetSearchText only delegates to the
 * private helper and does not change the text itself.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult;

import android.widget.EditText;

public final class EditTextFocusHelper {
    public static final void resetSearchText(EditText editText) {
        deselectEditText(editText);
    }

    private static final void deselectEditText(EditText editText) {
        editText.clearFocus();
        editText.setSelected(false);
    }
}
