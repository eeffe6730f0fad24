/*
 * Renders industry groups as rows, each holding a nested IndustrySelectAdapter, and turns the
 * first row into a header when its group is named マイ業界. Every nested adapter receives the same
 * mutable starStates list by reference. A star toggle in any row runs the holder's callback, which
 * first redraws matching rows on the other side of the header through updateStarItems and then
 * passes the code on to onStarChanged.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hg01industry

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.databinding.ItemHg01IndustryBinding
import jp.co.pelvalia.t21.android.databinding.ItemHg01IndustryHeaderBinding
import jp.co.pelvalia.t21.android.model.api.IndustrySummaryModel
import jp.co.pelvalia.t21.android.model.old.IndustrySelectModel

class IndustryAdapter(
    private val items: List<IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel>,
    private val starStates: MutableList<IndustrySelectModel>,
    private val onStarChanged: (String) -> Unit,
    private val onHeaderClick: (String, Int) -> Unit,
    private val onItemClick: (String, Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = items.count()

    private fun updateStarItems(selectedIndcd: String, isMyIndustry: Boolean){
        // Without a マイ業界 header at position 0 there is nothing to keep in sync, so it returns at
        // once.
        if(getItemViewType(0) == VIEW_TYPE_ITEM) return
        // A toggle in the header redraws only regular rows (index ≠ 0) whose list has the code; a
        // toggle in a regular row redraws only the header at index 0, and only if its list has the
        // code. Example: toggling X in the header while rows 1 and 3 list X calls
        // notifyItemChanged(1) and notifyItemChanged(3); the tapped row itself is not redrawn.
        items.forEachIndexed { index: Int, model: IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel ->
            if ((!isMyIndustry || index != 0) && (isMyIndustry || index == 0)) {
                model.industryList?.forEach {
                    if (it.indcd == selectedIndcd) {
                        this.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 can be a header, and only when its group is named マイ業界; any other group
        // at 0 is an ordinary item row.
        val isMyIndustry = position == 0 && items[0].typeName == "マイ業界"
        return if (isMyIndustry) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)){
            // With as?, a holder whose class does not match the view type is left unbound.
            VIEW_TYPE_ITEM -> (holder as? ItemViewHolder)?.bind(starStates, items[position])
            VIEW_TYPE_HEADER -> (holder as? HeaderViewHolder)?.bind(starStates, items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder{
        return when(viewType){
            VIEW_TYPE_ITEM -> {
                val binding = ItemHg01IndustryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The star callback syncs the header before notifying the fragment.
                ItemViewHolder(binding, onItemClick, onStartChanged = { code ->
                    updateStarItems(code, isMyIndustry = false)
                    onStarChanged(code)
                })
            }
            VIEW_TYPE_HEADER -> {
                val binding = ItemHg01IndustryHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding, onHeaderClick, onStartChanged = { code ->
                    updateStarItems(code, isMyIndustry = true)
                    onStarChanged(code)
                })
            }
            else -> {
                // Only the two constants below are produced by getItemViewType, so any other value
                // fails fast.
                throw RuntimeException("ViewType not supported")
            }
        }
    }

    class HeaderViewHolder(private val binding: ItemHg01IndustryHeaderBinding,
                           private val onHeaderClick: (String, Int) -> Unit,
                           private val onStartChanged: (String) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        fun bind(staredList: MutableList<IndustrySelectModel>, item: IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel){
            binding.typeNameTextView.text = item.typeName
            // Only an empty マイ業界 group shows the empty-star text; INVISIBLE in the other branch
            // hides that text but keeps its layout space.
            if(item.typeName == "マイ業界" && staredList.isEmpty()){
                binding.emptyStarTextView.visibility = View.VISIBLE
                binding.itemRecyclerView.visibility = View.GONE
            } else {
                binding.emptyStarTextView.visibility = View.INVISIBLE
                binding.itemRecyclerView.visibility = View.VISIBLE
                // industryList!! throws if the group has no list.
                binding.itemRecyclerView.adapter = IndustrySelectAdapter(staredList, item.industryList!!, onHeaderClick, onStartChanged)
            }
        }
    }

    class ItemViewHolder(private val binding: ItemHg01IndustryBinding,
                         private val onItemClick: (String, Int) -> Unit,
                         private val onStartChanged: (String) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        fun bind(staredList: MutableList<IndustrySelectModel>, item: IndustrySummaryModel.ConfigModel.IndustryTypeListEntryModel){
            binding.typeNameTextView.text = item.typeName
            // Item rows get the plain click callback; unlike the header, they have no empty-state
            // branch.
            binding.recyclerView.adapter = IndustrySelectAdapter(staredList, item.industryList!!, onItemClick, onStartChanged)
        }
    }

    companion object {
        // "マイ業界" header row at position 0
        private const val VIEW_TYPE_HEADER = 1
        /**
         * Used only inside this adapter to pick the holder class and layout.
         */
        private const val VIEW_TYPE_ITEM = 2
    }

}
