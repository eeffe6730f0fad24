/*
 * Adapts a position callback to AdapterView.OnItemSelectedListener, forwarding each selected
 * position and ignoring the nothing-selected event.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import android.view.View
import android.widget.AdapterView

class SpinnerItemSelectedListener(
    private val onSelected: (Int) -> Unit
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        onSelected(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
