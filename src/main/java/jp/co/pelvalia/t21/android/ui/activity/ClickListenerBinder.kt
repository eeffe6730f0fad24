package jp.co.pelvalia.t21.android.ui.activity

import android.view.View

/**
 * Helpers for setting click listeners on child views of a layout.
 */
object ClickListenerBinder {
    /**
     * Adapts a function into a [View.OnClickListener].
     *
     * @property action The function to execute when a view is clicked, takes no parameters
     */
    class ClickListenerAdapter(
        private val action: () -> Unit,
    ) : View.OnClickListener {
        // Calls the provided function whenever the view is clicked
        override fun onClick(v: View?) = action()
    }

    /**
     * Sets a click listener on a child view using a lambda expression.
     *
     * @param id The ID of the child view to set the click listener on
     * @param onClick A function that will be called when the view is clicked
     */
    fun View.addClickListener(
        id: Int,
        onClick: () -> Unit,
    ) {
        // Find the view by its ID and set a ClickListenerAdapter as its click listener
        findViewById<View>(id).setOnClickListener(ClickListenerAdapter(onClick))
    }
}
