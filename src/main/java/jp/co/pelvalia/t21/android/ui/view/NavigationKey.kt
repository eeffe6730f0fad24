package jp.co.pelvalia.t21.android.ui.view

import androidx.annotation.DrawableRes
import jp.co.pelvalia.t21.android.R

/**
 * Navigation button of [CustomToolbar]. [attrValue] is the value of the toolbar's navigation mode
 * attribute; [iconResId] is null when no icon is shown.
 */
enum class NavigationKey(private val attrValue: Int, @DrawableRes private val iconResId: Int?) {
    None(0, null),
    Menu(1, R.drawable.icn_menu),
    Back(2, R.drawable.icn_back),
    WhiteBack(3, R.drawable.icn_back_white);

    fun attrValue(): Int = attrValue

    fun iconResId(): Int? = iconResId
}
