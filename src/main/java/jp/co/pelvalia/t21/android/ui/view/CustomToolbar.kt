/*
 * A Toolbar whose navigation icon follows a NavigationKey mode and whose navigation click runs an
 * optional lambda. The mode can be set in code or through the XML attribute at styleable index 0,
 * which is read during init. Afterwards the background is set to white.
 */
package jp.co.pelvalia.t21.android.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import jp.co.pelvalia.t21.android.R

class CustomToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Toolbar(context, attrs) {

    var mode: NavigationKey = NavigationKey.None
        set(value) {
            field = value
            // A null icon resource clears the navigation icon instead of setting one.
            when (val imgResId = value.iconResId()) {
                null -> navigationIcon = null
                else -> setNavigationIcon(imgResId)
            }
        }

    init {
        // Attributes are not read in the layout editor or when the view is built without an
        // attribute set.
        if (!isInEditMode && attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.CustomToolbar).run {
                applyAttributes(this)
            }
        }
        setBackgroundResource(R.color.white)
    }

    private fun applyAttributes(tArray: TypedArray) {
        (0 until tArray.indexCount).map {
            tArray.getIndex(it)
        }.forEach { attrIndex ->
            applyAttribute(attrIndex, tArray)
        }
    }

    private fun applyAttribute(attrIndex: Int, array: TypedArray) {
        when (attrIndex) {
            // attribute index 0 selects the navigation mode
            0 -> mode = NavigationKey.values().find {
                // The integer attribute is matched against each key's attrValue; when nothing
                // matches, the mode falls back to None.
                it.attrValue() == array.getInt(attrIndex, 0)
            } ?: NavigationKey.None
            else -> return
        }
    }

    var onNavClick: (() -> Unit)? = null
        set(value) {
            // Each assignment installs a new listener wrapping the value, so assigning null leaves
            // a listener that does nothing on click.
            setNavigationOnClickListener(NavClickListener(value))
            field = value
        }

    private class NavClickListener(private val onNavClick: (() -> Unit)?) : View.OnClickListener {
        override fun onClick(v: View?) {
            onNavClick?.invoke()
        }
    }
}
