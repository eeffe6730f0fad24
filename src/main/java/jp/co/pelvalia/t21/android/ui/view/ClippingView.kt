/*
 * Renders a map of title/content pairs as one line of styled text, with titles and contents in
 * separate colors. The colors are read from styleable attributes once at construction, with
 * fallbacks. Each setContent call rebuilds the whole text.
 */
package jp.co.pelvalia.t21.android.ui.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import jp.co.pelvalia.t21.android.R

class ClippingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val titleColor: Int
    private val contentColor: Int

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ClippingView)
        // Styleable index 1 gives the title color and index 0 the content color; each falls back
        // to a fixed color when unset.
        titleColor = ta.getColor(1, context.getColor(R.color.grey_FF7D7D7D))
        contentColor = ta.getColor(0, context.getColor(R.color.black))
        ta.recycle()
    }

    private fun <K, V> Map<K, V>.forEachEntry(action: (K, V) -> Unit) {
        for ((key, value) in this) {
            action(key, value)
        }
    }

    fun setContent(map: Map<String, String>) {
        val ssb = SpannableStringBuilder()
        // Entries appear in the map's iteration order.
        map.forEachEntry { title, content ->
            val titleCS = ForegroundColorSpan(titleColor)
            val contentCS = ForegroundColorSpan(contentColor)
            // An entry with empty content is skipped entirely, title included.
            if (content.isNotEmpty()) {
                val start = ssb.length
                ssb.append("${title} ")
                // For example, with an empty builder, title "Size" and content "10" give "Size 10
                // ". The title span covers 0..4 and the content span covers 5..7, and the two
                // trailing spaces separate it from the next entry.
                ssb.setSpan(titleCS, start, start + title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                ssb.append("${content}  ")
                // content begins after the space that follows the title
                ssb.setSpan(contentCS, start + title.length + 1, start + title.length + 1 + content.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        // An empty map, or one where every content is empty, leaves the view with empty text.
        text = ssb
    }
}
