/*
 * Feeds DiffUtil a comparison of two lists. Items match when itemIdSelector gives equal strings,
 * and matched items are unchanged when contentSelector gives equal strings.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hf01home.newslist

import androidx.recyclerview.widget.DiffUtil

class ListDiffCallback<Item>(
    private val oldList: List<Item>,
    private val newList: List<Item>,
    private val itemIdSelector: (Item) -> String?,
    private val contentSelector: ((Item) -> String?)? = null,
    private val oldSize: Int = oldList.size,
    private val newSize: Int = newList.size,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldSize
    }
    override fun getNewListSize(): Int {
        return newSize
    }
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The sizes passed in may be larger than the lists, so a position past either list's end
        // is never the same item. Two null ids count as equal.
        return if (oldItemPosition < oldList.size && newItemPosition < newList.size) {
            itemIdSelector(oldList[oldItemPosition]) == itemIdSelector(newList[newItemPosition])
        } else false
    }
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // With no contentSelector both sides are null, so every matched pair counts as unchanged.
        return contentSelector?.invoke(oldList[oldItemPosition]) == contentSelector?.invoke(newList[newItemPosition])
    }
}
