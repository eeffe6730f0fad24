/*
 * Drives the company search result list: an optional header row, one row per result entry, and a
 * footer row that shows a progress bar while more results load. Positions map to view types 0, 1
 * and 2, which onCreateViewHolder turns into header, entry and footer holders and onBindViewHolder
 * feeds through the BaseViewHolder hooks. Each entry row holds a nested list of its T-code
 * summaries. Read state is taken from hasReadTable's current value at bind time, and taps on a
 * summary go to onChildItemClick.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc03companysearchresultlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.ItemCompanySearchResultListBinding
import jp.co.pelvalia.t21.android.databinding.ItemFooterProgressbarBinding
import jp.co.pelvalia.t21.android.databinding.LayoutCompanySearchResultHeaderBinding
import jp.co.pelvalia.t21.android.model.api.CompanySearchResultModel
import jp.co.pelvalia.t21.android.model.database.HasReadTable
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CompanySearchResultAdapter(
    val context: Context,
    var items: List<CompanySearchResultModel.CompanyModel.ResultEntryModel>,
    private val hasReadTable: LiveData<List<HasReadTable>>,
    val onChildItemClick: (cpnam: String?, mediaKey: String, parentData: CompanySearchResultModel.CompanyModel.ResultEntryModel, child: CompanySearchResultModel.CompanyModel.ResultEntryModel.TcodeSummaryListEntryModel) -> Unit
) : RecyclerView.Adapter<CompanySearchResultAdapter.BaseViewHolder<CompanySearchResultModel.CompanyModel.ResultEntryModel>>() {

    /**
     * Only whether this is null is read here; the header row itself is inflated from
     * LayoutCompanySearchResultHeaderBinding.
     */
    private var headerView: View? = null

    /**
     * Passed to the header holder on bind; null binds as an empty map.
     */
    private var headerContentMap: Map<String, String>? = null

    /**
     * Every assignment, even of the same value, rebinds the footer row through LoadMoreProperty.
     */
    var onLoadMore: Boolean by LoadMoreProperty(false, this)

    fun refreshEntry(resultEntryModel: CompanySearchResultModel.CompanyModel.ResultEntryModel) {
        // Row positions are shifted by the header; for example, items[2] is drawn at row 3. An
        // item not in the list gives -1, which becomes row 0 when there is a header.
        val targetIndex = items.indexOf(resultEntryModel) + (if (headerView != null) 1 else 0) // headerがある場合、itemの0はheaderなのでー＞+1
        notifyItemChanged(targetIndex)
    }

    /**
     * Inserting at row 0 shifts every item row down by one from here on.
     */
    fun setHeader(view: View, headerContentMap: Map<String, String>) {
        this.headerContentMap = headerContentMap
        headerView = view
        notifyItemInserted(0)
    }

    /**
     * The footer row is always counted. For example, 5 items with a header give 7 rows: header 0,
     * items 1 to 5, footer 6.
     */
    override fun getItemCount(): Int {
        return (if (headerView != null) {
            items.size + 1
        } else {
            items.size
        }) + 1
    }

    /**
     * Must agree with getItemCount and the index shift in onBindViewHolder, or items will be read
     * past the end of the list.
     */
    override fun getItemViewType(position: Int): Int {
        headerView?.let {
            return when {
                position == 0 -> 0 // headerView
                position >= items.size + 1 -> 2 // footer
                else -> 1 // item
            }
        }

        return when {
            position >= items.size -> 2 // footer
            else -> 1 // item
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<CompanySearchResultModel.CompanyModel.ResultEntryModel>,
        position: Int
    ) {
        // Entry rows subtract the header offset to get the items index, so with a header, row 1
        // binds items[0].
        if (getItemViewType(position) == 1) {
            val resultEntryModel =
                items[if (headerView != null) position - 1 else position]
            holder.bindEntry(resultEntryModel, hasReadTable)
        } else if (getItemViewType(position) == 0) {
            holder.bindHeader(headerContentMap ?: emptyMap())
        } else {
            holder.bindLoadMore(onLoadMore)
        }
    }

    /**
     * The numbers are the view types from getItemViewType; any other value throws.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<CompanySearchResultModel.CompanyModel.ResultEntryModel> {
        return when (viewType) {
            0 -> HeaderViewHolder(
                LayoutCompanySearchResultHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            1 -> EntryViewHolder(
                ItemCompanySearchResultListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            2 -> FooterViewHolder(
                ItemFooterProgressbarBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> throw RuntimeException("no such ViewType")
        }
    }

    /**
     * The no-op defaults let onBindViewHolder call any hook on any holder; each subclass overrides
     * only the hook for its own row type.
     */
    abstract class BaseViewHolder<Item>(view: View) : RecyclerView.ViewHolder(view) {
        open fun bindHeader(contentMap: Map<String, String>) {}
        open fun bindEntry(
            item: Item,
            hasReadTable: LiveData<List<HasReadTable>>
        ) {
        }
        open fun bindLoadMore(loadMore: Boolean) {}
    }

    /**
     * Inner so that it can reach the outer adapter's context and onChildItemClick.
     */
    inner class EntryViewHolder<Item>(
        private val binding: ItemCompanySearchResultListBinding
    ) : BaseViewHolder<Item>(binding.root) {

        override fun bindEntry(item: Item, hasReadTable: LiveData<List<HasReadTable>>) {

            // Only entry models are ever bound here, so the unchecked cast holds.
            item as CompanySearchResultModel.CompanyModel.ResultEntryModel
            binding.resultEntry = item

            // True when every T-code summary's first media key matches some keyBody in
            // hasReadTable. A null table value counts as none read, and a null list gives null ==
            // null, which is true.
            val hasLatestNotReadData =
                item.tcodeSummaryList?.count { tcodeSummaryII ->
                    (hasReadTable.value?.any {
                        it.keyBody == CompanySearchResultListHelper.resolveMediaKey(
                            tcodeSummaryII.mediaSummaryList?.get(0)
                        )
                    } ?: false)
                } == item.tcodeSummaryList?.size
            // The non-empty check keeps rows with no summaries from being greyed, because for an
            // empty list count 0 equals size 0. With 3 summaries and 2 read, the result is false
            // and the text stays black.
            val isAllHasRead = hasLatestNotReadData && !item.tcodeSummaryList.isNullOrEmpty()

            val resources = context.resources
            val primaryText = binding.primaryText
            val tertiaryText = binding.tertiaryText
            // Colours are set in both branches so that a recycled view does not keep the previous
            // row's colour.
            if(isAllHasRead) {
                primaryText.setTextColor(resources.getColor(R.color.grey_9E9E9E))
                tertiaryText.setTextColor(resources.getColor(R.color.grey_9E9E9E))
            } else {
                primaryText.setTextColor(resources.getColor(R.color.black_2F2F2F))
                tertiaryText.setTextColor(resources.getColor(R.color.black))
            }

            // Each bind gives the row a new layout manager and child adapter. Child taps pass the
            // parent's cpnam, the key resolved from that child's first media summary, the parent
            // and the child.
            binding.itemRecyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter =
                    CompanySearchResultListTcodeListAdapter(context, hasReadTable, { tcodeSummaryListEntryModel ->
                        this@CompanySearchResultAdapter.onChildItemClick.invoke(
                            item.cpnam,
                            CompanySearchResultListHelper.resolveMediaKey(tcodeSummaryListEntryModel.mediaSummaryList?.get(0)),
                            item,
                            tcodeSummaryListEntryModel
                        )
                    }).also {
                        // A null summary list is shown as an empty nested list.
                        it.submitList(item.tcodeSummaryList ?: emptyList())
                    }
            }

            // The listener is replaced on every bind. With zero or several summaries, a tap on the
            // row does nothing.
            itemView.setOnClickListener {
                // T-codeが一件しかない場合は、直接resultに遷移
                if (item.tcodeSummaryList?.size == 1) {
                    item.tcodeSummaryList.let {
                        this@CompanySearchResultAdapter.onChildItemClick.invoke(
                            item.cpnam,
                            CompanySearchResultListHelper.resolveMediaKey(it[0].mediaSummaryList?.get(0)),
                            item,
                            it[0]
                        )
                    }
                }
            }
        }
    }

    /**
     * Nested rather than inner, because it needs no state from the adapter.
     */
    class HeaderViewHolder<Item>(
        private val binding: LayoutCompanySearchResultHeaderBinding
    ) : BaseViewHolder<Item>(binding.root) {

        override fun bindHeader(contentMap: Map<String, String>) {
            binding.mClipping.setContent(contentMap)
        }
    }

    /**
     * Visibility is set in both cases, so a recycled footer follows the current onLoadMore value.
     */
    class FooterViewHolder<Item>(
        private val binding: ItemFooterProgressbarBinding
    ) : BaseViewHolder<Item>(binding.root) {

        override fun bindLoadMore(loadMore: Boolean) {
            binding.footerProgressBar.visibility = if (loadMore) View.VISIBLE else View.GONE
        }
    }

    class LoadMoreProperty(
        initialValue: Boolean,
        private val adapter: CompanySearchResultAdapter
    ) : ObservableProperty<Boolean>(initialValue) {
        /**
         * The footer is always the last row, so itemCount - 1 points to it whether or not there is
         * a header.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            adapter.notifyItemChanged(adapter.itemCount - 1)
        }
    }
}
