package jp.co.pelvalia.t21.android.util

import android.content.Context
import jp.co.pelvalia.t21.android.R

/**
 * Utility for font size conversion
 */
object FontSizeHelper {

    /**
     * Returns the font size labels.
     * @param context context
     * @return font size labels
     */
    fun getFontSizeOptions(context: Context): Array<String> {
        return context.resources.getStringArray(R.array.setting_font_size_array)
    }

    /**
     * Returns String text for font size.
     * @param context context
     * @param fontSize int font size
     * @return String text for font size
     */
    fun getFontSizeLabel(context: Context, fontSize: Int): String {
        // Only 17 and 51 are special; any other value, including 0 or 34, gives the medium label.
        return getFontSizeOptions(context).let {
            // 17 = small, 51 = large, otherwise medium
            when (fontSize) {
                // Relies on the label array holding at least three entries in small, medium, large
                // order; a shorter array throws ArrayIndexOutOfBoundsException here.
                17 -> {
                    it[0]
                }
                51 -> {
                    it[2]
                }
                else -> {
                    it[1]
                }
            }
        }
    }

    /**
     * Returns int value for font size.
     * @param context context
     * @param value font size string data. Usually used for getting StringArrayResource veriable.
     * @return int value for font size
     */
    fun getFontSizeValue(context: Context, value: String?): Int {
        // Inverse of getFontSizeLabel: 17 gives labels[0], which maps back to 17. A null or
        // unmatched label falls back to 34.
        return getFontSizeOptions(context).let { strings ->
            // small = 17, large = 51, otherwise medium = 34
            when (value) {
                strings[0] -> {
                    17
                }
                strings[2] -> {
                    51
                }
                else -> {
                    34
                }
            }
        }
    }

    /**
     * Uses the same 17/51 keys as the label mapping; every other value picks the medium dimension.
     */
    fun getTextSizePx(context: Context, fontSize: Int): Int {
        return context.resources.getDimensionPixelSize(
            when (fontSize) {
                17 -> {
                    R.dimen.detail_text_size_small
                }
                51 -> {
                    R.dimen.detail_text_size_large
                }
                else -> {
                    R.dimen.detail_text_size_midium
                }
            }
        )
    }

    /**
     * Returns line space for font size in px
     * @return line space[px]
     */
    fun getLineSpacePx(context: Context, fontSize: Int): Int {
        // Uses the same keys as getTextSizePx, so the line spacing always tracks the chosen text
        // size.
        return context.resources.getDimensionPixelSize(
            when (fontSize) {
                17 -> {
                    R.dimen.detail_text_linespace_extra_small
                }
                51 -> {
                    R.dimen.detail_text_linespace_extra_large
                }
                else -> {
                    R.dimen.detail_text_linespace_extra_midium
                }
            }
        )
    }
}
