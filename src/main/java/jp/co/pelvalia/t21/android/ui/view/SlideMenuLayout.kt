package jp.co.pelvalia.t21.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes

/**
 * Root layout with a slide-in menu: the last child is the menu, drawn over the content and kept
 * out of sight at the start edge until [isOpen] is set.
 */
class SlideMenuLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val menu: View?
        get() = if (childCount > 1) getChildAt(childCount - 1) else null

    var isOpen: Boolean = false
        set(value) {
            field = value
            menu?.run { animate().translationX(if (value) 0f else -width.toFloat()) }
        }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        menu?.run { translationX = if (isOpen) 0f else -width.toFloat() }
    }

    fun close() {
        isOpen = false
    }

    /**
     * Runs [action] when the menu view [id] is tapped.
     */
    fun bindClick(@IdRes id: Int, action: () -> Unit) {
        findViewById<View>(id).setOnClickListener { action() }
    }
}
