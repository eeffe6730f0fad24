/*
 * Feeds a RecyclerView with a search-condition header, one row per article entry and, when
 * setItemsWithDiff adds one, a load-more row. Each new list is diffed against the previous rows.
 * Entry rows show a colored initial icon, a date/media/page/word line, an HTML teaser and a
 * thumbnail that loads asynchronously. The Rx subscription for each thumbnail is kept per view
 * holder and disposed when that holder is rebound. Selection lives in selectedKeys by keyBody
 * string, so it survives list replacement, and each toggle or select-all reports the new count
 * through checkedChangeListener. The caller fills the header through headerBinder.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.ItemHomeCustomnewsBinding
import jp.co.pelvalia.t21.android.databinding.ItemLoadMoreBinding
import jp.co.pelvalia.t21.android.databinding.ItemSearchConditionCompressBinding
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.SearchTitleListModel.ArticleModel
import jp.co.pelvalia.t21.android.model.database.HasReadTable
import jp.co.pelvalia.t21.android.ui.fragment.hf01home.ContrastColorPicker
import jp.co.pelvalia.t21.android.ui.fragment.hf01home.InitialLetterResolver
import jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult.mediagroup.BindingViewHolder
import jp.co.pelvalia.t21.android.util.dpToPx
import java.io.File

class ArticleSearchResultAdapter(
    private val selectMode: LiveData<Pair<Boolean, Int>>,
    private var hasReadList: LiveData<List<HasReadTable>>,
    private val thumbnailLoader: ((String) -> Single<File>)?,
    private val headerBinder: (ItemSearchConditionCompressBinding) -> Unit,
    private val itemClickListener: (ArticleModel.ResultEntryModel) -> Unit,
    private val loadMoreListener: () -> Unit,
    private val checkedChangeListener: (Int) -> Unit
) : RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>>() {
    /**
     * Rows in display order: a HeaderItem at index 0, then ResultEntryModel entries, then an
     * optional LoadMoreItem; only setItemsWithDiff replaces the list, always as a whole.
     */
    private var items: List<Any> = emptyList()
    /**
     * Last pageSize given to setItemsWithDiff; the load-more bind compares the entry count against
     * it.
     */
    private var pageSize = 0

    /**
     * Keys are stored as keyBody.toString() and stay after their entry leaves the list, until
     * clearSelection.
     */
    val selectedKeys = mutableSetOf<String>() // Keep selection state by keyBody

    /**
     * Open thumbnail subscription per holder, so a rebound or recycled holder can dispose the load
     * started for its previous entry.
     */
    private val thumbnailLoads = mutableMapOf<BindingViewHolder<ViewDataBinding>, Disposable>()

    private val selectedCount: Int get() = selectedKeys.size

    /**
     * Codes must match onCreateViewHolder: 2 header, 1 load-more, and 0 for anything else, which
     * is inflated as an entry row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is HeaderItem -> 2
            is LoadMoreItem -> 1
            else -> 0
        }
    }

    override fun getItemCount(): Int = items.size

    // ==================== Helper Classes ====================
    class LoadMoreItem
    class HeaderItem

    // White space string generation
    private fun String?.padOrEmpty(): String = if (isNullOrEmpty()) "" else "$this  "

    // Color conversion
    private fun Array<Int>.toColor(): Int = Color.rgb(get(0), get(1), get(2))

    // Toggle selection state
    private fun toggleSelection(
        model: ArticleModel.ResultEntryModel,
        holder: BindingViewHolder<ViewDataBinding>
    ) {
        // Removes the key if present, otherwise adds it; the count is reported before the row
        // rebinds, and the rebind recomputes isChecked.
        if (selectedKeys.contains(model.keyBody)) {
            selectedKeys.remove(model.keyBody)
        } else {
            selectedKeys.add(model.keyBody.toString())
        }
        checkedChangeListener(selectedCount)
        notifyItemChanged(holder.adapterPosition)
    }

    // Item click processing
    private fun handleItemClick(
        holder: BindingViewHolder<ViewDataBinding>,
        model: ArticleModel.ResultEntryModel
    ) {
        // Only content-area taps depend on the mode; icon taps call toggleSelection directly in
        // either mode.
        if (selectMode.value?.first == true) {
            toggleSelection(model, holder)
        } else {
            itemClickListener(model)
        }
    }

    // Placeholder image setting
    private fun showPlaceholderThumbnail(view: ImageView) {
        // Fixed blue circle shown behind the selected icon of a checked row.
        Glide.with(view)
            .load(ColorDrawable(ContextCompat.getColor(view.context, R.color.blue_FF0A3E6F)))
            .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
            .into(view)
    }

    // Icon status control
    private fun bindIconState(
        binding: ItemHomeCustomnewsBinding,
        keyBody: String?,
        keyBodyFare: String?,
        isChecked: Boolean
    ) {
        // The pair's first element fills the circle and the second colors the initial; it is
        // computed even for checked rows, which use only the placeholder.
        val iconPair = ContrastColorPicker.pickContrastPair(keyBody, keyBodyFare)
        if (isChecked) {
            showPlaceholderThumbnail(binding.iconImageView)
            binding.iconTitleTextView.visibility = View.GONE
            binding.selectedIconImageView.visibility = View.VISIBLE
        } else {
            applyColorThumbnail(binding.iconImageView, iconPair.first)
            binding.iconTitleTextView.setTextColor(iconPair.second.toColor())
            binding.iconTitleTextView.visibility = View.VISIBLE
            binding.selectedIconImageView.visibility = View.GONE
        }
    }

    private fun applyColorThumbnail(view: ImageView, baseColor: Array<Float>) {
        // Float components are truncated, so 200.7 becomes 200; toColor reads only the first three
        // values as red, green and blue.
        Glide.with(view)
            .load(ColorDrawable(baseColor.map { it.toInt() }.toTypedArray().toColor()))
            .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
            .into(view)
    }

    // Text formatting
    private fun bindDateMediaWords(
        view: TextView,
        model: ArticleModel.ResultEntryModel
    ) {
        val ctx = view.context
        // Date, media name and page range are each followed by two spaces, or dropped when null or
        // empty, so a missing media name leaves no double gap before the word count.
        view.text = ctx.getString(
            R.string.word,
            model.printedDate.padOrEmpty(),
            model.mediaName.padOrEmpty(),
            model.pageFromTo.padOrEmpty(),
            model.wordCount
        )
    }

    // Reset status
    fun clearSelection() {
        // Rebinds every row so no checked state stays drawn.
        selectedKeys.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ViewDataBinding>,
        position: Int
    ) {
        val binding = holder.binding
        val item = items[position]

        when (binding) {
            is ItemSearchConditionCompressBinding -> headerBinder(binding)

            is ItemHomeCustomnewsBinding -> {
                // An entry binding at a position holding another row type binds nothing.
                if (item !is ArticleModel.ResultEntryModel) return

                // A kept key shows as checked only while selection mode is on; leaving the mode
                // hides checks without emptying selectedKeys.
                val isChecked =
                    selectMode.value?.first == true && selectedKeys.contains(item.keyBody)
                binding.contentLayout.isSelected = isChecked

                bindIconState(binding, item.keyBody, item.keyBodyFare, isChecked)

                binding.iconTitleTextView.text = InitialLetterResolver.resolveInitial(item.keyBody, item.keyBodyFare).toString()
                binding.titleTextView.text = item.headline

                bindDateMediaWords(binding.dateMediaWordsTextView, item)
                binding.pdfImageView.visibility =
                    if (item.pdf.isNullOrEmpty()) View.GONE else View.VISIBLE
                // A null teaser is parsed as an empty string and the view is hidden.
                binding.teaserTextView.text = HtmlCompat.fromHtml(item.teaser ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
                binding.teaserTextView.visibility =
                    if (item.teaser.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Listeners capture the holder, not the position, so a tap uses the holder's
                // current adapter position.
                binding.contentLayout.setOnClickListener { handleItemClick(holder, item) }
                binding.iconImageView.setOnClickListener { toggleSelection(item, holder) }
                binding.iconTitleTextView.setOnClickListener { toggleSelection(item, holder) }
                binding.selectedIconImageView.setOnClickListener { toggleSelection(item, holder) }
                // Enabled once this keyBody is in the read history; while the history value is
                // null, the title stays disabled.
                binding.titleTextView.isEnabled =
                    hasReadList.value?.any { it.keyBody == item.keyBody } == true

                // thumbnail image
                val keyThumbnail = item.image?.firstOrNull()?.keyThumbnail
                // Only the first image's keyThumbnail is used.
                binding.thumbImageView.isVisible = !keyThumbnail.isNullOrEmpty()
                (binding.titleTextView.layoutParams as ViewGroup.LayoutParams).apply {
                    // With a thumbnail the title is fixed at 67dp, otherwise it wraps its content;
                    // assigning the params back makes the view lay out again.
                    height =
                        if (keyThumbnail.isNullOrEmpty())
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        else
                            binding.root.context.dpToPx(67f)
                }.let { binding.titleTextView.layoutParams = it }

                // Drops this holder's previous load first, so a slow download cannot later draw an
                // old thumbnail into a recycled row.
                thumbnailLoads.remove(holder)?.dispose()
                if (!keyThumbnail.isNullOrEmpty()) {
                    // Glide's clear cancels its request on the view and removes the old image; the
                    // loader's file is bound by ThumbnailBindConsumer, errors are only logged, and
                    // nothing loads when thumbnailLoader is null.
                    Glide.with(binding.root).run {
                        // cancel any previous load
                        clear(binding.thumbImageView)
                        // show thumbnail
                        thumbnailLoader?.invoke(keyThumbnail)
                            ?.doOnSuccess(ThumbnailBindConsumer(binding))
                            ?.subscribe(NoOpFileConsumer, ErrorLogConsumer)
                            ?.let { thumbnailLoads[holder] = it }
                    }
                }
            }

            is ItemLoadMoreBinding -> {
                // Only the entries count against pageSize (the total), not the header and
                // load-more rows: with a total of 22, 20 entries still show the button.
                if (items.count { it is ArticleModel.ResultEntryModel } >= pageSize) {
                    binding.root.isVisible = false
                } else {
                    // The label shows the user's stored per-page number; tapping asks the caller
                    // for the next page.
                    val text = binding.llLoadMore.context.getString(
                        R.string.load_more,
                        SharedPrefModel.getUserModel().numberPerPage
                    )
                    binding.tvLoadMore.text = text
                    binding.llLoadMore.setOnClickListener {
                        loadMoreListener()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ViewDataBinding> {
        // Maps getItemViewType codes back to bindings, each wrapped in a BindingViewHolder.
        return when (viewType) {
            1 -> BindingViewHolder(
                ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            2 -> {
                BindingViewHolder(
                    ItemSearchConditionCompressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            else -> {
                BindingViewHolder(
                    ItemHomeCustomnewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    /**
     * Rebinds only the first entry whose keyBody equals key; when none matches, nothing is
     * notified.
     */
    fun notifyItemByKey(key: String?) {
        // Specialized for body key
        val index = items.indexOfFirst {
            (it as? ArticleModel.ResultEntryModel)?.keyBody == key
        }
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    fun setItemsWithDiff(
        list: List<ArticleModel.ResultEntryModel>,
        pageSize: Int
    ) {
        // Example: 20 entries with pageSize 22 give header, 20 entries and load-more, 22 rows; 22
        // entries give header and 22 entries only.
        val newItems = list.toMutableList<Any>()
            .also { if (list.size < pageSize) it += LoadMoreItem() }

        newItems.add(0, HeaderItem())

        // Stored before dispatch so the load-more bind reads the new value.
        this.pageSize = pageSize
        // The diff runs synchronously against the old rows; items is swapped before dispatch so
        // the resulting binds see the new rows.
        val diffResult = DiffUtil.calculateDiff(SearchResultDiffCallback(items, newItems))
        items = newItems
        diffResult.dispatchUpdatesTo(this)
    }

    // Select all items (excluding headers)
    fun selectAllItems() {
        // Adds keys of loaded entries only; existing keys stay, and entries from pages not yet
        // loaded are not included.
        selectedKeys.addAll(items
            .mapNotNull { it as? ArticleModel.ResultEntryModel }
            .map { it.keyBody.toString() }
        )
        checkedChangeListener(selectedCount)
        notifyDataSetChanged()
    }

    // ==================== Diff Util Callback ====================
    class SearchResultDiffCallback(
        private val oldItems: List<Any>,
        private val newItems: List<Any>
    ) : DiffUtil.Callback() {
        override fun getNewListSize(): Int = newItems.size

        override fun getOldListSize(): Int = oldItems.size

        /**
         * Two entries match when their keyBody is equal; any other pairing matches when both rows
         * are of the same class.
         */
        override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
            return oldItems[oldItem].let {
                val newEntry = newItems[newItem]
                when {
                    it is ArticleModel.ResultEntryModel && newEntry is ArticleModel.ResultEntryModel -> {
                        it.keyBody == newEntry.keyBody
                    }

                    else -> it.javaClass == newEntry.javaClass
                }
            }
        }

        /**
         * HeaderItem and LoadMoreItem are plain classes compared by identity, so the fresh
         * instances from each setItemsWithDiff always count as changed and are rebound.
         */
        override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
            return oldItems[oldItem] == newItems[newItem]
        }
    }
}
