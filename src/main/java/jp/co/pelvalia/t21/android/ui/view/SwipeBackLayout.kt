package jp.co.pelvalia.t21.android.ui.view

import android.app.Activity
import androidx.activity.ComponentActivity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Swipe-back gesture of a single-screen host: a drag that starts at the left edge and ends more
 * than a third of the width to the right goes back, as the back key does. On until
 * [setEnableGesture] turns it off (the PDF viewer does, its pages scroll sideways).
 */
class SwipeBackLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var enableGesture = true

    /** Where the drag started, or -1 when it did not start at the edge. */
    private var startX = -1f

    private val edgeSize = EDGE_DP * resources.displayMetrics.density
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    fun setEnableGesture(enable: Boolean) {
        enableGesture = enable
    }

    /** Moves the activity's content view into this layout. */
    fun attachToActivity(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val screen = content.getChildAt(0)
        content.removeView(screen)
        addView(screen)
        content.addView(this)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!enableGesture) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startX = if (ev.x < edgeSize) ev.x else -1f
            MotionEvent.ACTION_MOVE -> return startX >= 0 && ev.x - startX > touchSlop
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!enableGesture || startX < 0) return false
        if (ev.actionMasked == MotionEvent.ACTION_UP && ev.x - startX > width / 3f) {
            (context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
        }
        return true
    }

    companion object {
        private const val EDGE_DP = 20
    }
}
