/*
 * Item decoration that leaves a 1 dp gap above every item except the one at adapter position 0,
 * and draws a two-part line in that gap. The line is white from x 0 to the start inset and gray
 * from there to the child's width. Both sizes are converted from dp once at construction, and each
 * paint is built lazily by a provider class the first time it is drawn.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hf01home.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.util.dpToPx

/**
 * 除第一项外，在每项顶部绘制分割线：
 * 左侧startInset(dp)宽度为白线，其余为灰线。
 */
class ListDividerDecoration(
    context: Context,
    startInset: Int
) : RecyclerView.ItemDecoration() {

    /**
     * lazy accepts these providers because each provider class is itself a () -> Paint function.
     */
    private val grayPaint by lazy(GrayPaintProvider(context))
    private val whitePaint by lazy(WhitePaintProvider(context))

    /**
     * dpToPx gives an Int here, which outRect.top needs; the drawing code below converts it to
     * Float.
     */
    private val dividerHeight = context.dpToPx(1f)

    private val startInsetPx = context.dpToPx(startInset.toFloat())

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Items whose adapter position is 0 get no top offset; onDrawOver skips the same items, so no line is
        // drawn there.
        if (parent.getChildAdapterPosition(view) == 0) {
            return
        }
        // This reserves dividerHeight above every other item for the line drawn in onDrawOver.
        outRect.top = dividerHeight
        super.getItemOffsets(outRect, view, parent, state)
    }

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.onDrawOver(canvas, parent, state)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // getChildAt(childCount)返回null，循环在此结束。
        for (i in 0..parent.childCount) {
            val child = parent.getChildAt(i) ?: break
            if (parent.getChildAdapterPosition(child) == 0) {
                continue
            }

            // child.top - 1 puts the line just inside the gap reserved above the child; for
            // example, a child with top 120 gets its line at y 119.
            val top = child.top - 1f
            // The white part ends at startInsetPx and the gray part starts there, so with
            // startInsetPx 32 the white line covers x 0 to 32 and the gray line covers 32 to the
            // child's width.
            c.drawLine(0f, top, startInsetPx.toFloat(), child.top - 1f, whitePaint)
            c.drawLine((startInsetPx + 0f), child.top - 1f, child.width.toFloat(), child.top - 1f, grayPaint)
        }
    }

    /**
     * Builds the white paint; its stroke is 1 dp wide, the same as the reserved gap.
     */
    private class WhitePaintProvider(
        private val context: Context
    ) : () -> Paint {

        override fun invoke(): Paint {
            return Paint().apply {
                color = 0xFFFFFFFF.toInt()
                strokeWidth = context.dpToPx(1f).toFloat()
            }
        }
    }

    /**
     * Builds the gray paint for the rest of the line, also with a 1 dp stroke.
     */
    private class GrayPaintProvider(
        private val context: Context
    ) : () -> Paint {

        override fun invoke(): Paint {
            return Paint().apply {
                color = 0xFFE1E0DF.toInt()
                strokeWidth = context.dpToPx(1f).toFloat()
            }
        }
    }
}
