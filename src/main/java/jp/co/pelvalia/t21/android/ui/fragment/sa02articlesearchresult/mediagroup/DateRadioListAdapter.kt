/*
 * Single-choice radio list over search condition items that keeps the selected index. Tapping a
 * row moves the selection and redraws both the old and the new row. The callback reports only when
 * the selection moves onto or off the last item. Callers read the result through selectedId and
 * isLastItemSelected.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult.mediagroup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.RadioButtonBinding
import jp.co.pelvalia.t21.android.model.api.SearchConditionItem

internal class DateRadioListAdapter(
    private val list: List<SearchConditionItem>,
    private var selectedIndex: Int,
    private val onDateSelectAvailabilityChanged: (Boolean) -> Unit) : RecyclerView.Adapter<BindingViewHolder<RadioButtonBinding>>() {
  /**
   * Uses !!, so reading it throws if the selected item has a null id.
   */
  val selectedId: String
    get() = list[selectedIndex].id!!

  fun isLastItemSelected() = selectedIndex == list.lastIndex

  override fun onBindViewHolder(holder: BindingViewHolder<RadioButtonBinding>, position: Int) {
    val binding = holder.binding
    binding.checked = selectedIndex == position
    binding.text = list[position].title
    binding.root.setOnClickListener {
      val previousSelectedIndex = selectedIndex
      // Takes the holder's current adapter position at click time, not the position captured when
      // the row was bound.
      selectedIndex = holder.adapterPosition
      notifyItemChanged(previousSelectedIndex)
      notifyItemChanged(position)
      // With 4 items, moving from 1 to 3 reports true, moving from 3 to 0 reports false, and
      // moving from 0 to 2 reports nothing. Tapping the last item again while it is selected
      // reports true again.
      if (selectedIndex == itemCount - 1 || previousSelectedIndex == itemCount - 1) {
        onDateSelectAvailabilityChanged(selectedIndex == itemCount - 1)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<RadioButtonBinding> {
    return BindingViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.dialog_search_condition_radio_list_item,
            parent,
            false))
  }

  override fun getItemCount(): Int = list.size
}
