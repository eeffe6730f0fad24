/*
 * Treats the adapter's items as each group's pageSummery entries laid end to end. It puts a 56dp
 * gap carrying the group's pageName above each group's first item, and a 1dp line above every
 * other item. getItemOffsets reserves that space and onDraw paints into it, and both decide by
 * whether the child's adapter position is in headerPositions. Lines use a grey paint, with a white
 * segment over the left padding between items of the same group.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hf01home

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel
import jp.co.pelvalia.t21.android.model.api.TodayNewsDetailModel
import jp.co.pelvalia.t21.android.util.dpToPx

/** 紙面ごとのセクション見出しと区切り線を描くデコレーション。 */
class SectionHeaderDecoration(context: Context, private val groups: List<TodayNewsDetailModel.TodayPaperModel.ResultEntryModel>) :
    RecyclerView.ItemDecoration() {

    /**
     * Top inset above a group's first item; the page name and the boundary line above it are drawn
     * inside this gap.
     */
    private var headerHeight: Int = context.dpToPx(56f)
    private var dividerHeight: Int = context.dpToPx(1f)
    private val sidePadding: Float = context.dpToPx(16f).toFloat()
    private val textBottomMargin: Float = context.dpToPx(8f).toFloat()
    private val dividerPaint = Paint().apply {
        color = 0xFFE1E0DF.toInt()
        strokeWidth = context.dpToPx(1f).toFloat()
    }
    private val textPaint = Paint().apply {
        color = 0xFF2F2F2F.toInt()
        isAntiAlias = true
        textSize = context.dpToPx(12f).toFloat()
    }
    private val separatorPaint = Paint().apply {
        color = 0xFFFFFFFF.toInt()
        strokeWidth = context.dpToPx(1f).toFloat()
    }
    /**
     * Adapter position of each group's first item, fixed at construction, so later changes to the
     * groups' contents are not followed.
     */
    private var headerPositions: List<Int> = run {
        val items = mutableListOf<DetailResultItemModel>()
        groups.forEach { group ->
            val pageSummery = group.pageSummery.orEmpty()
            items.addAll(pageSummery)
        }
        val sizes = groups.map { group ->
            val pageSummery = group.pageSummery
            return@map pageSummery?.size ?: 0
        }
        // Each entry is the sum of the earlier group sizes; for example, sizes [3, 0, 2] give [0,
        // 3, 3].
        sizes.indices.map { index -> sizes.take(index + 1).sum() - sizes[index] }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapterPosition = parent.getChildAdapterPosition(view)
        // A view with no adapter position reports -1, which is never a start position, so it gets
        // the divider inset.
        outRect.top = if (headerPositions.contains(adapterPosition)) headerHeight else dividerHeight
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i) ?: return
            val adapterPosition = parent.getChildAdapterPosition(view)
            val startX: Float
            val startY: Float
            val endX: Float
            val endY: Float
            if (headerPositions.contains(adapterPosition)) {
                // セクションヘッダ（テキスト描画）+ セクション境界線
                // Empty groups share the next group's start, so the last group there is the one
                // whose items follow.
                val groupName = groups[headerPositions.lastIndexOf(adapterPosition)].pageName!!
                // The baseline sits 8dp above the item's top, inside the 56dp gap.
                canvas.drawText(
                    groupName,
                    view.left + sidePadding,
                    view.top - textBottomMargin,
                    textPaint
                )
                // The first group has nothing above it, so it gets no boundary line.
                if (adapterPosition != 0) {
                    // セクション境界線: ヘッダ領域の上端に全幅で描画
                    val boundaryY = view.top - headerHeight - 1f
                    canvas.drawLine(
                        0f,
                        boundaryY,
                        view.width.toFloat(),
                        boundaryY,
                        dividerPaint
                    )
                }
                // The full-width line sits on the item's top edge, directly below the header text.
                startX = 0f
                startY = view.top.toFloat()
                endX = view.width.toFloat()
                endY = view.top.toFloat()
            } else {
                // アイテム間境界線: 左余白部分は白線で描画
                canvas.drawLine(
                    0f,
                    view.top - 1f,
                    sidePadding,
                    view.top - 1f,
                    separatorPaint
                )
                // 区切り: 左余白の後から開始
                startX = sidePadding + 0f
                // Drawn 1px above the item top, inside the inset reserved by getItemOffsets, and
                // starting after the white segment so the left padding stays white.
                startY = view.top - 1f
                endX = view.width.toFloat()
                endY = view.top - 1f
            }
            // 上線描画
            canvas.drawLine(startX, startY, endX, endY, dividerPaint)
        }
    }
}
