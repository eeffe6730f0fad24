/*
 * Shows a list of industries, each row with an icon chosen from the item's name and a star toggle
 * that shows whether the industry code is in a shared starred list. Row clicks report the industry
 * code and position to the owner. Star clicks add the item to that same mutable list, or remove
 * it, in place and then report the code, so the owner sees the updated list when its callback
 * runs.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hg01industry

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.databinding.ItemItemHg01IndustryBinding
import jp.co.pelvalia.t21.android.model.api.IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel.IndustryListEntryModel
import jp.co.pelvalia.t21.android.model.old.IndustrySelectModel
import jp.co.pelvalia.t21.android.model.old.toIndustrySelectModel

class IndustrySelectAdapter(
    private val staredList: MutableList<IndustrySelectModel>,
    private val items: List<IndustryListEntryModel>,
    private val onItemClick: (String, Int) -> Unit,
    private val onStartChanged: (String) -> Unit
) : RecyclerView.Adapter<IndustrySelectAdapter.StarViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StarViewHolder {
        val binding = ItemItemHg01IndustryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return StarViewHolder(binding, onStartChanged)
    }

    override fun onBindViewHolder(holder: StarViewHolder, position: Int) {
        // The listener captures the position passed to this bind, so the reported position is the
        // one the row had when it was bound.
        holder.itemView.setOnClickListener {
            onItemClick(items[position].indcd, position)
        }
        holder.bind(
            staredList,
            items[position]
        )
    }

    override fun getItemCount() = items.size

    class StarViewHolder(
        private val binding: ItemItemHg01IndustryBinding,
        private val onStartChanged: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            staredList: MutableList<IndustrySelectModel>,
            item: IndustryListEntryModel
        ) {
            binding.industryListEntry = item
            binding.leftIcon.setImageResource(IndustryIcons.getIndustryIcon(item.name))
            // Starred state is matched by industry code only.
            val isStared = staredList.any { it.indcd == item.indcd }
            val rightIcon = binding.starImageView
            rightIcon.isSelected = isStared
            rightIcon.setOnClickListener {
                rightIcon.isSelected = !rightIcon.isSelected
                // Membership is read again at click time, because the shared list may have changed
                // since the row was bound.
                if (staredList.any { it.indcd == item.indcd }) {
                    val starStock = item.toIndustrySelectModel()
                    // Removal passes a newly converted model, so it only takes effect when that
                    // model compares equal to the stored entry.
                    staredList.remove(starStock)
                } else {
                    val starStock = item.toIndustrySelectModel()
                    staredList.add(starStock)
                }
                // The callback runs after the list is updated, for both adding and removing.
                onStartChanged(item.indcd)
            }
        }
    }
}
