/*
 * Lists the genre tabs of an AsiaNewsMenuModel as rows and shows a check image on the row whose
 * code equals selectedGenreCode. onCreateViewHolder inflates each row and gives it the click
 * callback. onBindViewHolder then looks up the genre at that position and binds its name and check
 * state. Tapping a row passes its genre code to onItemClick, so the caller decides what choosing a
 * genre does.
 */
package jp.co.pelvalia.t21.android.ui.fragment.ha01asianews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.databinding.ItemPopupAsiaNewsBinding
import jp.co.pelvalia.t21.android.model.api.AsiaNewsMenuModel
import jp.co.pelvalia.t21.android.model.api.GenreTabInfo

// メニューのアダプター
class AsiaNewsMenuAdapter(
    private val menuModel: AsiaNewsMenuModel?,
    private val selectedGenreCode: String?,
    private val onItemClick: (String) -> Unit
) :
    RecyclerView.Adapter<AsiaNewsMenuAdapter.AsiaNewsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AsiaNewsViewHolder {
        val binding = ItemPopupAsiaNewsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Every holder shares the same onItemClick callback.
        return AsiaNewsViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: AsiaNewsViewHolder, position: Int) {
        val genreTabInfo = menuModel?.itemList?.genreTabInfo
        // getOrNull gives null instead of throwing when the position is past the list end. A null
        // item then binds as an empty row.
        val item = genreTabInfo?.getOrNull(position)
        holder.bind(item, selectedGenreCode)
    }

    /**
     * A null model, item list or genre list gives 0 rows, so onBindViewHolder is never called.
     */
    override fun getItemCount(): Int = menuModel?.itemList?.genreTabInfo?.size ?: 0

    class AsiaNewsViewHolder(
        private val binding: ItemPopupAsiaNewsBinding,
        val itemClickListener: (String) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GenreTabInfo?, selectedGenreCode: String?) {
            binding.genreTabTextView.text = item?.genreTabName
            // A null item makes the left side null, so it also counts as a match when
            // selectedGenreCode is null and the check is shown.
            binding.asiaNewsCheckedImageView.visibility =
                if (item?.genreTabCode == selectedGenreCode) View.VISIBLE else View.GONE
            // The listener is set again on each bind because holders are recycled. A null item or
            // code makes the tap do nothing.
            binding.root.setOnClickListener {
                itemClickListener(item?.genreTabCode ?: return@setOnClickListener)
            }
        }
    }
}
