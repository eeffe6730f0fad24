/*
 * Attaches a small DotView to the top-right corner of a bottom navigation item's icon. The public
 * extension looks for the menu view among the BottomNavigationView's direct children. A lambda
 * turns the menu's child count into a target index, which is currently the last item. The dot
 * becomes a child of that item, unless the item already holds a view tagged with DotView's simple
 * class name, in which case that view is returned. Layout-change listeners on the item and its
 * icon recompute the dot's right margin so it stays next to the icon.
 */
package jp.co.pelvalia.t21.android.ui.view

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.co.pelvalia.t21.android.util.dpToPx

/**
 * 指定したindexの[BottomNavigationMenuView]の項目の右上に[DotView]を追加します。
 * 既に追加済みの場合はその[DotView]を返します。
 */
private fun addDotToMenuItem(menu: BottomNavigationMenuView, index: Int, dot: DotView): DotView {
    // Any index outside 0..childCount-1 throws; for example, an empty menu has childCount 0, so
    // the last-item lambda yields -1 and this throws.
    if (index !in 0 until menu.childCount)
        throw IndexOutOfBoundsException()
    val item = menu.getChildAt(index)

    // Children that are not BottomNavigationItemView get no dot, and the passed dot is returned
    // without being attached.
    if (item !is BottomNavigationItemView) return dot
    val exitingDot = item.findViewWithTag<DotView>(DotView::class.simpleName)
    if (exitingDot != null) {
        return exitingDot
    }

    val imageView = findImageView(item)
    val dotParams = FrameLayout.LayoutParams(
        menu.context.dpToPx(6f),
        menu.context.dpToPx(6f)
    ).apply {
        gravity = Gravity.TOP or Gravity.END
        // Copies the icon's top margin so the dot lines up with the icon's top edge; without an
        // ImageView child it falls back to 7dp.
        topMargin = if (imageView != null) {
            (imageView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        } else {
            menu.context.dpToPx(7f)
        }
    }
    item.addView(dot, dotParams)
    // Sets rightMargin to the icon's side gap minus the dot width. Example: item 120px, icon 48px,
    // 6dp = 18px gives a gap of 36 and a margin of 18, so the dot's left edge meets the icon's
    // right edge.
    item.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        val centre = (item.width - (imageView?.width ?: 0)) / 2
        dot.apply {
            (layoutParams as FrameLayout.LayoutParams).rightMargin =
                centre - menu.context.dpToPx(6f)
        }
    }
    // Runs the same calculation when the icon itself changes size, since that can happen without
    // the item's bounds changing.
    imageView?.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        val centre = (item.width - imageView.width) / 2
        dot.apply {
            (layoutParams as FrameLayout.LayoutParams).rightMargin =
                centre - menu.context.dpToPx(6f)
        }
    }
    return dot
}

/**
 * The index lambda receives the menu's child count and returns the item index to decorate.
 */
private fun addDotToBottomNavigationView(
    bottomNavigationView: BottomNavigationView,
    dot: DotView,
    index: (Int) -> Int
): DotView? {
    val menuView = findBottomNavigationMenuView(bottomNavigationView)
    // Returns null when no BottomNavigationMenuView is a direct child.
    return if (menuView != null) addDotToMenuItem(menuView, index(menuView.childCount), dot) else null
}

/**
 * 最後のindexの[BottomNavigationMenuView]の項目の右上に[DotView]を追加します。
 */
fun DotView.addToBottomNavigationViewAtLastMenu(bottomNavigationView: BottomNavigationView): DotView? =
    addDotToBottomNavigationView(bottomNavigationView, this) { it - 1 }

fun Context.createDotView(): DotView = DotView(this)

/**
 * Only direct children are scanned, and the first ImageView found is used as the icon.
 */
private fun findImageView(item: BottomNavigationItemView): ImageView? {
    for (i in 0 until item.childCount) {
        val child = item.getChildAt(i)
        if (child is ImageView) {
            return child
        }
    }
    return null
}

private fun findBottomNavigationMenuView(view: BottomNavigationView): BottomNavigationMenuView? {
    for (i in 0 until view.childCount) {
        val child = view.getChildAt(i)
        if (child is BottomNavigationMenuView) {
            return child
        }
    }
    return null
}
