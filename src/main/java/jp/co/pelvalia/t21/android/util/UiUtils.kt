/*
 * Small view helpers for an Activity or Context: converting dp to pixels, and hiding or showing
 * the soft keyboard through InputMethodManager.
 */
package jp.co.pelvalia.t21.android.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** dp を px に変換する拡張関数 */
fun Context.dpToPx(dp: Float): Int {
    val density = resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.625 gives
    // 26.75, then 26.
    return (dp * density + 0.5f).toInt()
}

/** ソフトキーボードを非表示にする拡張関数 */
fun Activity.hideSoftKeyboard(view: View? = null) {
    // The order is the given view, then the focused view, then a fresh View, so the call always
    // has some view.
    val targetView = view ?: currentFocus ?: View(this)
    // A safe cast, so a missing service is skipped.
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(targetView.windowToken, 0)
}

/** ソフトキーボードを表示する拡張関数 */
fun Activity.showSoftKeyboard() {
    val focused = currentFocus ?: View(this)
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(focused, InputMethodManager.SHOW_FORCED)
}

/** ソフトキーボードを表示する拡張関数。View のフォーカスも行う */
fun Activity.focusAndShowSoftKeyboard(view: View) {
    view.isFocusable = true
    view.isFocusableInTouchMode = true
    // The view is made focusable first, so requestFocus can succeed before the keyboard is asked
    // for it.
    view.requestFocus()
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(view, InputMethodManager.SHOW_FORCED)
}
