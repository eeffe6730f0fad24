/*
 * Helpers for custom toasts and styled snackbars. makeToast resolves a string resource and passes
 * it to makeToastWithText. That function inflates the toast layout and sizes it to the screen
 * width minus 8dp per side, 48dp high and 5dp above the bottom. The toast is returned without
 * being shown. showSnackBar builds a black 3000 ms snackbar with an optional settings action and
 * passes it to setSnackBarMargins, which applies the margins and shows it.
 */
package jp.co.pelvalia.t21.android.ui.view

import android.app.Activity
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import com.google.android.material.snackbar.Snackbar
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.util.dpToPx

/**
 * Assumes the snackbar view uses MarginLayoutParams; the cast throws otherwise. This call also
 * shows the snackbar.
 */
fun setSnackBarMargins(snackBar: Snackbar, horizontalMargin: Int, bottomMargin: Int) {
    val params = snackBar.view.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(horizontalMargin, 0, horizontalMargin, bottomMargin)
    snackBar.view.layoutParams = params
    snackBar.show()
}

fun makeToast(
    activity: Activity?,
    @StringRes messageId: Int,
    duration: Int = Toast.LENGTH_LONG
): Toast? {
    // A null activity yields null and no toast is created.
    return activity.takeIf { it != null }
        ?.let { makeToastWithText(it, it.getString(messageId), duration) }
}

fun makeToastWithText(activity: Activity?, text: String, duration: Int): Toast? {
    return activity?.let {
        LayoutInflater
            .from(activity)
            .inflate(R.layout.layout_toast, null, false)
            .run {
                findViewById<TextView>(R.id.text).text = text

                val metrics = DisplayMetrics()
                val manager = activity.windowManager
                manager.defaultDisplay.getMetrics(metrics)
                // Example: 1080px wide at density 3 gives 1080 - 24*2 = 1032px.
                val width = metrics.widthPixels - activity.dpToPx(8f) * 2
                val height = activity.dpToPx(48f)
                val bottom = activity.dpToPx(5f)

                // Replaces the card's params so the fixed width and height take effect inside the
                // toast layout.
                findViewById<CardView>(R.id.root).layoutParams =
                    LinearLayout.LayoutParams(width, height)

                Toast(activity).apply {
                    // this@run is the inflated toast layout, not the Toast.
                    view = this@run
                    setGravity(Gravity.BOTTOM, 0, bottom)
                    setDuration(duration)
                }
            }
    }
}

fun showSnackBar(
    activity: Activity,
    parent: View,
    message: String,
    showSetting: Boolean,
    settingOnClick: (() -> Unit)?
) {
    // Snackbar accepts a custom duration in milliseconds, so 3000 shows it for three seconds.
    val snackBar = Snackbar.make(parent, message, 3000).apply {
        setBackgroundTint(Color.BLACK)
        if (showSetting) {
            setActionTextColor(activity.getColor(R.color.blue_9BB5DD))
            // The action calls settingOnClick only when it is non-null; clicking an action also
            // dismisses the snackbar.
            setAction(activity.getString(R.string.menu_setting)) {
                settingOnClick?.invoke()
            }
        }
    }
    snackBar.view.background = activity.resources.getDrawable(R.drawable.background_snackbar_rect)
    // Leaves an 8dp gap on each side and 5dp at the bottom, matching the toast's spacing.
    setSnackBarMargins(snackBar, activity.dpToPx(8f), activity.dpToPx(5f))
    snackBar.show()
}
