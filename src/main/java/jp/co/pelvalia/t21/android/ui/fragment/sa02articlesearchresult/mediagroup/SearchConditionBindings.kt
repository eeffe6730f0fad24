/*
 * Small view helpers for search-condition rows: selected flag, indent padding and tri-state
 * checkbox state.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult.mediagroup

import android.view.View
import jp.co.pelvalia.t21.android.ui.view.CheckBox
import jp.co.pelvalia.t21.android.ui.view.CheckState
import jp.co.pelvalia.t21.android.util.dpToPx

internal fun setViewSelected(view: View, selected: Boolean) {
  view.setSelected(selected)
}

internal fun setIndentPadding(view: View, indent: Int) {
  // Base of 16dp plus 10dp per indent level; for example, indent 2 gives 36dp converted to pixels.
  // The other three paddings are kept.
  val paddingLeft = view.context.dpToPx(10.0f * indent) + view.context.dpToPx(16.0f)
  view.setPadding(paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
}

internal fun setCheckBoxState(checkBox: CheckBox, state: CheckState) {
  checkBox.setState(state)
}
