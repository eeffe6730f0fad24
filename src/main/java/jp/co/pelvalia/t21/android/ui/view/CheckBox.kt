package jp.co.pelvalia.t21.android.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Tri-state check box. The state shows through the drawable state: selected when
 * [CheckState.CHECKED], activated when [CheckState.NOT_ALL].
 */
class CheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var state: CheckState = CheckState.NO_CHECK
        set(value) {
            field = value
            isSelected = value == CheckState.CHECKED
            isActivated = value == CheckState.NOT_ALL
        }
}
