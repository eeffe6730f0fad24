package jp.co.pelvalia.t21.android.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import jp.co.pelvalia.t21.android.model.api.TodayNewsDetailModel

/**
 * Page indicator beside today's paper list: a thumb at the scroll position. Touching it jumps to
 * the first article of the page under the finger ([setOnScrollToPosition]) and reports that the
 * indicator is in use ([setOnIndicatorChanged], false again on release).
 */
class TodayNewsIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /** Adapter position of each page's first article. */
    private var pageStarts: List<Int> = emptyList()
    private var scrollPercent = 0f
    private var onScrollToPosition: ((Int) -> Unit)? = null
    private var onIndicatorChanged: ((Boolean) -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF7D7D7D.toInt() }

    fun setPaperModel(paperModel: TodayNewsDetailModel.TodayPaperModel) {
        var start = 0
        pageStarts = paperModel.result.orEmpty().map { page -> start.also { start += page.cnt } }
        invalidate()
    }

    fun setOnScrollToPosition(listener: (Int) -> Unit) {
        onScrollToPosition = listener
    }

    fun setOnIndicatorChanged(listener: (Boolean) -> Unit) {
        onIndicatorChanged = listener
    }

    /** [percent] from 0 (top) to 1 (end of the list). */
    fun setScrollPercent(percent: Float) {
        scrollPercent = percent.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val thumb = width.toFloat()
        val y = (height - thumb) * scrollPercent
        canvas.drawRoundRect(0f, y, thumb, y + thumb, thumb / 2, thumb / 2, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (pageStarts.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> onIndicatorChanged?.invoke(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                onIndicatorChanged?.invoke(false)
                return true
            }
        }
        val page = (event.y / height * pageStarts.size).toInt().coerceIn(0, pageStarts.size - 1)
        onScrollToPosition?.invoke(pageStarts[page])
        return true
    }
}
