/*
 * Theme helpers for the article detail screen pick one of two color resources per element from the
 * darkTheme flag and apply it. Backgrounds are set by resource ID, but text colors are first
 * resolved through the view's context because setTextColor takes a color value.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa21articledetail

import android.view.View
import android.widget.TextView
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar
import jp.co.pelvalia.t21.android.ui.view.NavigationKey

internal fun setViewThemeBackground(view: View, darkTheme: Boolean) {
    view.context
    view.setBackgroundResource(if (darkTheme) R.color.black_161616 else R.color.white)
}

internal fun setTextThemeColor(textView: TextView, darkTheme: Boolean) {
    textView.setTextColor(textView.context.getColor(if (darkTheme) R.color.white else R.color.blue_FF0B355B))
}

internal fun setToolbarThemeBackground(toolbar: CustomToolbar, darkTheme: Boolean) {
    // In dark mode a Back toolbar is also switched to WhiteBack and other modes are kept; the
    // light branch leaves the mode untouched.
    if (darkTheme) {
        toolbar.setBackgroundResource(R.color.black_23272E)
        if (toolbar.mode == NavigationKey.Back) {
            toolbar.mode = NavigationKey.WhiteBack
        }
    } else {
        toolbar.setBackgroundResource(R.color.white)
    }
}

internal fun setViewPrimaryBackground(view: View, darkTheme: Boolean) {
    view.context
    view.setBackgroundResource(
        if (darkTheme) {
            R.color.primaryDarkColor
        } else {
            R.color.white
        }
    )
}

internal fun setTextPrimaryColor(textView: TextView, darkTheme: Boolean) {
    textView.setTextColor(
        textView.context.getColor(
            if (darkTheme) {
                R.color.white
            } else {
                R.color.text_black
            }
        )
    )
}
