/*
 * Binds each T-code summary row from its first media summary: the update date, a PDF marker shown
 * only when a PDF key exists, and grey text once a hasReadTable record matches its resolved media
 * key. The read state comes from hasReadTable's value at bind time, so the colour only changes
 * when a row is bound again.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc03companysearchresultlist

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.condition.adapter.BindingListAdapter
import jp.co.pelvalia.t21.android.databinding.TcodeSummaryItemBinding
import jp.co.pelvalia.t21.android.model.api.CompanySearchResultModel
import jp.co.pelvalia.t21.android.model.database.HasReadTable

class CompanySearchResultListTcodeListAdapter(
    private val context: Context,
    private val hasReadTable: LiveData<List<HasReadTable>>,
    onItemClick: (CompanySearchResultModel.CompanyModel.ResultEntryModel.TcodeSummaryListEntryModel) -> Unit
) : BindingListAdapter<CompanySearchResultModel.CompanyModel.ResultEntryModel.TcodeSummaryListEntryModel, TcodeSummaryItemBinding>(
    R.layout.item_company_search_tcode_list,
    onItemClick
) {

    override fun bind(binding: TcodeSummaryItemBinding, position: Int) {
        val model = items[position]
        binding.item = model
        // When mediaSummaryList is null, only binding.item is set, and the date, PDF marker and
        // colour keep whatever the view last held.
        model.mediaSummaryList?.let {
            binding.itemDate.text = (model.mediaSummaryList[0]).upddate
            binding.itemPdf.visibility = if (model.mediaSummaryList[0].pdf?.keyPdf != null) View.VISIBLE else View.GONE
            // A null table value counts as unread and gives black text.
            if (hasReadTable.value?.any { it.keyBody == CompanySearchResultListHelper.resolveMediaKey(model.mediaSummaryList[0]) }==true) {
                binding.valueView.setTextColor(context.getResources().getColor(R.color.grey_9E9E9E))
            }else{
                binding.valueView.setTextColor(context.getResources().getColor(R.color.black))
            }
        }
    }
}
