@file:JvmName("TextSizeBinder")

package jp.co.pelvalia.t21.android.util

import android.widget.TextView

/**
 * Set text view text for font size
 * @param textView text view
 * @param fontSize font size
 */
fun applyFontSize(textView: TextView, fontSize: Int) {
    // Sets the label text, not the text size; unknown sizes show the medium label.
    textView.text =
        FontSizeHelper.getFontSizeLabel(textView.context, fontSize)
}
