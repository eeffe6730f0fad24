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

    private var checkState = CheckState.NO_CHECK

    val state: CheckState
        get() = checkState

    fun setState(state: CheckState) {
        checkState = state
        isSelected = state == CheckState.CHECKED
        isActivated = state == CheckState.NOT_ALL
    }
}
