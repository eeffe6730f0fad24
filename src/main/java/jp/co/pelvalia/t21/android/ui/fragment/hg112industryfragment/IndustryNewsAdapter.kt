package jp.co.pelvalia.t21.android.ui.fragment.hg112industryfragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel

/**
 * The news of an industry: the headline, then the medium and the date. A tap on a row gives
 * [onItemClick] its position.
 */
class IndustryNewsAdapter(private val onItemClick: (Int) -> Unit) : RecyclerView.Adapter<IndustryNewsAdapter.NewsViewHolder>() {

    private val items = mutableListOf<DetailResultItemModel>()

    /** Shows [news] in place of the rows shown (a next page keeps the scroll position). */
    fun replaceItems(news: List<DetailResultItemModel>) {
        items.clear()
        items.addAll(news)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder =
        NewsViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        holder.bind(items[position])
        holder.itemView.setOnClickListener { onItemClick(holder.adapterPosition) }
    }

    override fun getItemCount() = items.size

    class NewsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val headline: TextView = view.findViewById(android.R.id.text1)
        private val mediaDate: TextView = view.findViewById(android.R.id.text2)

        fun bind(item: DetailResultItemModel) {
            headline.text = item.headline
            mediaDate.text = listOfNotNull(item.mediaName, item.printedDate).joinToString(" ")
        }
    }
}
