/*
 * Lists industry names and supports reordering. moveItem changes, in place, the list the adapter
 * was built with and then notifies the RecyclerView so that the row moves to its new slot.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hg12industryorder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.databinding.ItemIndustryOrderBinding
import jp.co.pelvalia.t21.android.model.api.IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel.IndustryListEntryModel

class IndustryOrderAdapter(
    private val industryList: MutableList<IndustryListEntryModel>
) : RecyclerView.Adapter<IndustryOrderAdapter.IndustryOrderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndustryOrderViewHolder {
        val binding = ItemIndustryOrderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return IndustryOrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IndustryOrderViewHolder, position: Int) {
        holder.setItem(industryList[position])
    }

    override fun getItemCount() = industryList.size

    class IndustryOrderViewHolder(private val binding: ItemIndustryOrderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setItem(item: IndustryListEntryModel) {
            binding.nameTextView.text = item.name
        }
    }

    /**
     * Both positions must be valid indices of the list. Equal positions take the else branch and
     * leave the order unchanged: for example, 1 to 1 adds at 2 and then removes index 1.
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        val startItem = industryList[fromPosition]
        val endItem = industryList[toPosition]
        // When moving upward, the insert pushes the original down one slot, so it is removed at
        // fromPosition + 1. For [A,B,C,D], moving 3 to 1 adds D at 1 and then removes index 4,
        // giving [A,D,B,C].
        if (fromPosition > toPosition) {
            industryList.add(toPosition, startItem)
            industryList.removeAt(fromPosition + 1)
        } else {
            // When moving downward, the item is inserted after the target, so it ends at
            // toPosition once the original is removed. For [A,B,C,D], moving 1 to 3 adds B at 4
            // and then removes index 1, giving [A,C,D,B].
            industryList.add(toPosition + 1, startItem)
            industryList.removeAt(fromPosition)
        }
        // The notification comes after the list change, so the RecyclerView reads the new order.
        notifyItemMoved(fromPosition, toPosition)
    }
}
