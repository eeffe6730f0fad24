/*
 * Shows a fixed list of price breakdown rows in a RecyclerView. Each row inflates a data-bound
 * item layout and hands one DetailPrice to it through the binding's priceItem variable, which does
 * the formatting. The list passed to the constructor is the only data source, and the adapter has
 * no method to change it.
 */
package jp.co.pelvalia.t21.android.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.databinding.ItemPriceDialogBinding

class DetailPriceAdapter(private val items: List<DetailPrice>) :
    RecyclerView.Adapter<DetailPriceAdapter.DetailPriceViewHolder>() {

    override fun onBindViewHolder(holder: DetailPriceViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Inflates with parent so layout params resolve, but passes attachToRoot false because
     * RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DetailPriceViewHolder(
            ItemPriceDialogBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )

    override fun getItemCount() = items.size

    class DetailPriceViewHolder(private val binding: ItemPriceDialogBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(detailPrice: DetailPrice) {
            binding.priceItem = detailPrice
        }
    }

    /**
     * Only mediaName is required; the other values are nullable, already-formatted strings shown
     * as given.
     */
    data class DetailPrice(
        val mediaName: String,
        val unitPrice: String?,
        val count: String?,
        val totalPrice: String?
    )
}
