/*
 * Adapter for search history rows: each row inflates item_search_history through data binding and
 * hands the binding plus its item to the caller's onBindItem lambda, so all row content is set
 * outside this class. The item list is the caller's own mutable list, edited in place.
 */
package jp.co.pelvalia.t21.android.condition.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.ItemSearchHistoryBinding
import jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult.mediagroup.BindingViewHolder

class SearchHistoryAdapter<T>(
        private val items : MutableList<T>,
        private val onBindItem : (ItemSearchHistoryBinding,T) -> Unit
) : RecyclerView.Adapter<BindingViewHolder<ItemSearchHistoryBinding>>(){

    override fun onBindViewHolder(holder: BindingViewHolder<ItemSearchHistoryBinding>, position: Int) {
        holder.apply {
            onBindItem(holder.binding,items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemSearchHistoryBinding> {
        val binding = DataBindingUtil.inflate<ItemSearchHistoryBinding>(
                LayoutInflater.from(parent.context)
                , R.layout.item_search_history
                , parent
                , false)

        return BindingViewHolder(binding)
    }

    override fun getItemCount() : Int {
        return items.size
    }

    fun replaceItems(newList : List<T>){
        // Clearing before copying means newList must not be this same list object, or the adapter
        // would end up empty.
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

}
