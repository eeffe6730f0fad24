/*
 * Shows one row per item, with a name and a checkbox, and keeps the caller's selected list matched
 * to the checkboxes. checkedStates holds one Boolean per row, starting from whether an item with
 * the same media is already selected. Clicking a row flips its Boolean and sets the checkbox; the
 * checkbox listener then adds the item to selectedItems or removes it. Items are matched by media,
 * not by identity.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hf212newsaddto

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.databinding.ItemNewsaddBinding
import jp.co.pelvalia.t21.android.model.old.HomeAddShowModel

class NewsAddAdapter(
    private val items: List<HomeAddShowModel>,
    private val selectedItems: MutableList<HomeAddShowModel>
) : RecyclerView.Adapter<NewsAddAdapter.NewsAddViewHolder>() {

    /**
     * One entry per item, in the same order; for example, items with media A, B and C, with B
     * selected, give [false, true, false].
     */
    private val checkedStates: MutableList<Boolean> = items.map { homeAddShowModel ->
        selectedItems.any { homeAddShowModel.media == it.media }
    }.toMutableList()

    class NewsAddViewHolder(
        private val binding: ItemNewsaddBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            homeAddShowModel: HomeAddShowModel,
            selectedItems: MutableList<HomeAddShowModel>,
            selected: MutableList<Boolean>
        ) {
            // A row click flips the stored state and pushes it to the checkbox, whose listener
            // then updates selectedItems.
            itemView.setOnClickListener {
                selected[adapterPosition] = !selected[adapterPosition]
                binding.addToCheckBox.isChecked = selected[adapterPosition]
            }

            // The new listener is set before isChecked below, so setting the state on a recycled
            // holder changes selectedItems for this row's item, not the previous one's.
            binding.addToCheckBox.setOnCheckedChangeListener(
                MediaCheckListener(
                    selectedItems,
                    homeAddShowModel
                )
            )

            binding.mediaNameTextView.text = homeAddShowModel.mediaName
            // Restores the stored state for this position; if it differs from the recycled
            // checkbox's state, the listener fires and adds or removes this item.
            binding.addToCheckBox.isChecked = selected[adapterPosition]
        }

        private class MediaCheckListener(
            private val selectedItems: MutableList<HomeAddShowModel>,
            private val homeAddShowModel: HomeAddShowModel
        ) : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    // Checking the media first keeps selectedItems free of duplicates when an
                    // already-selected item is checked again.
                    if (selectedItems.none { it.media == homeAddShowModel.media }) {
                        selectedItems.add(homeAddShowModel)
                    }
                } else {
                    // Removes every entry with this media, not just the first one.
                    selectedItems.removeAll { it.media == homeAddShowModel.media }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: NewsAddViewHolder, position: Int) {
        holder.bind(items[position], selectedItems, checkedStates)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewsAddViewHolder {
        return NewsAddViewHolder(
            ItemNewsaddBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount() = items.size
}
