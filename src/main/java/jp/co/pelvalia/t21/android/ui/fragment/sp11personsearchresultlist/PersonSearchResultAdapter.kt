/*
 * Shows person search results as a header row, one row per ResultEntryModel, and a trailing
 * loading footer. setResults rebuilds the whole list with both markers and applies it through
 * DiffUtil, and removeFooter later drops the footer once and clears hasMore. Header and entry rows
 * are bound by the two constructor callbacks, while the footer is only inflated. The marker
 * objects live as long as the adapter, so the same instances reappear in every list.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sp11personsearchresultlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.databinding.ItemFooterProgressbarBinding
import jp.co.pelvalia.t21.android.databinding.ItemPersonSearchResultListBinding
import jp.co.pelvalia.t21.android.databinding.ItemSearchConditionCompressBinding
import jp.co.pelvalia.t21.android.model.api.JinjiSearchTitleListModel.PersonModel.ResultEntryModel
import jp.co.pelvalia.t21.android.ui.fragment.hf01home.newslist.ListDiffCallback
import jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult.mediagroup.BindingViewHolder

/**
 * 人事検索結果のadapter
 */
class PersonSearchResultAdapter(private val onBindHeader: (ItemSearchConditionCompressBinding, Any) -> Unit,
                                private val onBindContent: (ItemPersonSearchResultListBinding, ResultEntryModel) -> Unit) : RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>>() {

    private var items: List<Any> = emptyList()
    /**
     * Reset to true by every setResults and set to false only by removeFooter, which then does
     * nothing until the next setResults.
     */
    var hasMore = true
        private set
    private val footerMarker = FooterMarker()
    private val headerMarker = HeaderMarker()

    /**
     * 差分callbackを作成する
     */
    private fun createDiffCallback(oldList: List<Any>, newList: List<Any>): ListDiffCallback<Any> {
        // Entries are keyed by keyBody and markers by class name, so the header and footer line up
        // between old and new lists; the second lambda builds a content string only for entries
        // and yields null for markers.
        return ListDiffCallback(oldList, newList, { item -> if (item is ResultEntryModel) item.keyBody else item::class.simpleName },
            { item ->
                (item as? ResultEntryModel)?.let { it.name + it.mediaName + it.upddate + it.keyBody }
            })
    }

    /**
     * リストの最後の「loading」を消す
     */
    fun removeFooter() {
        // Leaves the list as it is unless more pages were expected and the last row is still the
        // footer.
        if (!hasMore || items.isEmpty() || items[items.size - 1] !is FooterMarker) {
            return
        }
        hasMore = false
        val newList = items.toMutableList()
        newList.removeAt(items.size - 1)
        // The diff is computed against the old list before items is replaced, and updates are
        // dispatched only afterwards, so RecyclerView reads the new list when it rebinds.
        val diffResult = DiffUtil.calculateDiff(createDiffCallback(items, newList))
        items = newList
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        val binding = holder.binding
        if (binding is ItemSearchConditionCompressBinding) {
            onBindHeader(binding, items[position])
        } else if (binding is ItemPersonSearchResultListBinding) {
            onBindContent(binding, items[position] as ResultEntryModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        val binding = when (viewType) {
            SUMMARY_TYPE -> ItemSearchConditionCompressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CONTENT_TYPE -> ItemPersonSearchResultListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FOOTER_TYPE -> ItemFooterProgressbarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            else -> throw IllegalStateException("no such view type")
        }
        return BindingViewHolder(binding)
    }

    fun notifyKeyChanged(key: String?) {
        // Rebinds the first entry whose keyBody equals key; does nothing when none matches.
        val index = items.indexOfFirst {
            it is ResultEntryModel && it.keyBody == key
        }
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    fun setResults(newData: List<ResultEntryModel>) {
        // The header goes first and the footer last, e.g. three results give five rows, with
        // entries at positions 1 to 3.
        val newList = ArrayList<Any>(newData)
        newList.add(0, headerMarker)
        newList.add(footerMarker)
        hasMore = true
        val oldList = items
        val diffResult = DiffUtil.calculateDiff(createDiffCallback(oldList, newList))
        items = newList
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is HeaderMarker -> SUMMARY_TYPE
            is ResultEntryModel -> CONTENT_TYPE
            is FooterMarker -> FOOTER_TYPE
            else -> throw IllegalStateException("no such view type")
        }
    }

    /**
     * Footerの表示を更新する
     */
    fun notifyFooterChanged(@Suppress("UNUSED_PARAMETER") value: Boolean) {
        // The flag is ignored; the last row is rebound, which is the footer while hasMore is true.
        notifyItemChanged(items.size - 1)
    }

    companion object {
        private const val SUMMARY_TYPE = 0
        private const val CONTENT_TYPE = 1
        private const val FOOTER_TYPE = 2
    }

    private class HeaderMarker

    private class FooterMarker
}
