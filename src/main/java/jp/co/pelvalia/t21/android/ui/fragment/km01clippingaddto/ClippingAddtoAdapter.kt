/*
 * Shows a mixed list of folder entries and bookmark elements in a RecyclerView, each with its own
 * layout, and tracks which bookmark elements are checked by id. submit replaces the list and the
 * checked set together, then redraws every row. onBindViewHolder restores each checkbox from
 * checkedIds, and its listener writes changes back, so checkedIds is the state callers read when
 * the user is done.
 */
package jp.co.pelvalia.t21.android.ui.fragment.km01clippingaddto

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.databinding.ItemClipingAddToListFolderBinding
import jp.co.pelvalia.t21.android.databinding.ItemClipingAddToListSubFolderBinding
import jp.co.pelvalia.t21.android.model.api.BookMarkElementModel
import jp.co.pelvalia.t21.android.model.api.MyFolderListDisplayModel

class ClippingAddtoAdapter : RecyclerView.Adapter<BindingViewHolder>() {
    /**
     * Ids of checked bookmark elements in insertion order; an element whose elementsId is null is
     * never added.
     */
    val checkedIds: MutableSet<String> = LinkedHashSet()
    private var items: List<Any> = emptyList()

    /**
     * Folder entries map to 0 and bookmark elements to 1; any other item throws, so submit must
     * only receive these two kinds.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item is MyFolderListDisplayModel.MyfolderModel.MyfolderListEntryModel -> 0
            item is BookMarkElementModel -> 1
            else -> throw Exception("error type")
        }
    }

    /**
     * viewType must be one of the codes from getItemViewType, and the inflated binding class must
     * match the cast in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return when (viewType) {
            0 -> BindingViewHolder(
                ItemClipingAddToListFolderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            1 -> BindingViewHolder(
                ItemClipingAddToListSubFolderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

            else -> throw Exception("error type")
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = items[position]
        when {
            item is MyFolderListDisplayModel.MyfolderModel.MyfolderListEntryModel -> {
                (holder.binding as ItemClipingAddToListFolderBinding).setEntry(item)
            }

            item is BookMarkElementModel -> {
                val binding = (holder.binding as ItemClipingAddToListSubFolderBinding)
                binding.setBookMarkElement(item)
                // Rows are recycled, so the checkbox is reset from checkedIds on every bind
                // instead of keeping its previous state.
                binding.checkBox.isChecked = checkedIds.contains(item.elementsId)
                // The listener looks the item up by adapterPosition when it fires instead of
                // capturing item, so it follows the row's current position.
                binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        (items[holder.adapterPosition] as BookMarkElementModel).elementsId?.let { checkedIds.add(it) }
                    } else {
                        (items[holder.adapterPosition] as BookMarkElementModel).elementsId?.let { checkedIds.remove(it) }
                    }
                }
            }

            else -> Unit
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun submit(data: List<Any>, selected: Set<String>) {
        items = data
        // The checked set is replaced, not merged: after checking "b", submit(data, setOf("a"))
        // leaves only "a".
        checkedIds.clear()
        checkedIds.addAll(selected)
        notifyDataSetChanged()
    }
}
