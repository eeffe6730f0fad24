/*
 * Wires a RecyclerView to a back-to-top button. A scroll listener shows the button only while
 * scrolling is idle and the list can still scroll up. A click returns the list to position 0:
 * short distances use one smooth scroll, and longer ones first step the position down during an
 * animation and then end with a smooth scroll.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hf01home.list

import android.animation.ValueAnimator
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.configBackToTopButton(backToTopButton: View) {
    // 停止滚动且列表不在顶部时显示backToTopButton，否则隐藏。
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val shouldBeDisplayed =
                newState == RecyclerView.SCROLL_STATE_IDLE && this@configBackToTopButton.canScrollVertically(-1)
            backToTopButton.visibility = if (shouldBeDisplayed) View.VISIBLE else View.GONE
        }
    })

    backToTopButton.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            (layoutManager as? LinearLayoutManager)?.let {
                val firstVisiblePosition = it.findFirstVisibleItemPosition()
                // If the first visible position is 10 or less, the list smooth-scrolls straight to
                // the top; otherwise it jumps in animated steps.
                if (firstVisiblePosition <= 10) {
                    smoothScrollToPosition(0)
                } else {
                    // Animates a value from 1 down to 0 over 300 ms. Each frame jumps to
                    // firstVisiblePosition times that value, plus one; for example, first position
                    // 50 at value 0.5 jumps to 26.
                    val animator = ValueAnimator.ofFloat(1f + 0f, 0f)
                    animator.duration = 300
                    animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                        override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                            val value = valueAnimator.animatedValue as Float
                            scrollToPosition((firstVisiblePosition * value).toInt() + 1)
                            // The final frame reports exactly 0 after jumping to position 1, so
                            // the last step is a short smooth scroll from there to 0.
                            if (value == 0f) {
                                smoothScrollToPosition(0)
                            }
                        }
                    })
                    animator.start()
                }
            }
        }
    })
}
