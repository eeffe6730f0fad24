/*
 * Base RecyclerView adapter that shows a list of beans in one layout, inflating plain views and
 * attaching a data binding to each holder lazily on first access. Subclasses fill that binding in
 * bind, while the adapter routes a row tap to onCellClick with the row's bean.
 */
package jp.co.pelvalia.t21.android.condition.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BindingListAdapter<Bean, Binding : ViewDataBinding>(
        private val layoutRes: Int,
        private val onCellClick: (Bean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced wholesale by submitList, which redraws every row because no diff is computed.
     */
    var items: List<Bean> = listOf()


    abstract fun bind(binding: Binding, position: Int)

    fun submitList(newList: List<Bean>) {
        items = newList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val b = (holder as BindingViewHolder<Binding>).binding!!
        // The listener captures the position passed at bind time, so a tap delivers whatever items
        // holds at that index when it happens.
        b.root.setOnClickListener {
            onCellClick(items[position])
        }
        bind(holder.binding!!, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingViewHolder<Binding>(
                LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        )
    }

    class BindingViewHolder<Binding : ViewDataBinding>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: Binding? by lazy {
            DataBindingUtil.bind<Binding>(itemView)
        }
    }
}
