/*
 * Shows a list of generic items in a RecyclerView, reading every displayed field through getter
 * lambdas the caller supplies, followed by an optional footer row. getItemViewType gives 1 for
 * items and 2 or 3 for the progress or confirm footer; onCreateViewHolder builds the matching
 * holder and onBindViewHolder calls bind or bindFooter. Selection state is the selectedKeys set of
 * key-body strings, shared by every item holder and changed by clicks, selectAll and deselectAll,
 * while selection mode itself is read from the isSelectedMode LiveData. replaceItems diffs the old
 * and new lists with DiffUtil, and updateHasReadTables redraws the rows whose read record changed.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hf01home.newslist

import timber.log.Timber

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import java.io.File

import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.ConfirmDialogFooterBinding
import jp.co.pelvalia.t21.android.databinding.ItemHomeCustomnewsBinding
import jp.co.pelvalia.t21.android.databinding.ItemFooterProgressbarBinding
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.database.HasReadTable
import jp.co.pelvalia.t21.android.ui.fragment.hf01home.ContrastColorPicker
import jp.co.pelvalia.t21.android.ui.fragment.hf01home.InitialLetterResolver
import jp.co.pelvalia.t21.android.util.dpToPx

/**
 * ホーム画面のニュースリストを表示するアダプター
 */
class HomeNewsAdapter<Item>(
        items: List<Item>,
        private var noFooterPosition: Int,
        private var hasReadTables: List<HasReadTable>? = emptyList(),
        private val isSelectedMode: MutableLiveData<Pair<Boolean, Int>>,
        private val headlineGetter: (Item) -> String?,
        private val mediaNameGetter: (Item) -> String?,
        private val subtitleGetter: ((Item) -> String?)? = null,
        private val charCountGetter: (Item) -> String?,
        private val printDateGetter: (Item) -> String?,
        private val pdfGetter: (Item) -> List<*>?,
        private val relatedGetter: ((Item) -> List<*>?)? = null,
        private val keyBodyGetter: (Item) -> String?,
        private val iconTitleGetter: ((Item) -> String?)?,
        private val enabledGetter: ((Item) -> String?)? = null,
        private val thumbGetter: ((Item) -> String?)? = null,
        private val pdfDownloader: ((String, Item) -> Single<File>)? = null,
        private val teaserGetter: ((Item) -> String?)? = null,
        private val diffKeyGetter: ((Item) -> String?)? = ItemKeyFunction(headlineGetter, mediaNameGetter, printDateGetter, charCountGetter, keyBodyGetter, teaserGetter),
        private val onItemClick: ((Int) -> Unit)? = null,
        private val onItemSelected: ((Int) -> Unit)? = null,
        private val footerType: FooterType = FooterType.None,
        private val onFooterConfirm: (() -> Unit)? = null
) : RecyclerView.Adapter<HomeNewsAdapter.BaseViewHolder<Item>>() {

    /**
     * Both bind methods default to doing nothing, so onBindViewHolder can call either one on any
     * holder; item holders override bind and footer holders override bindFooter.
     */
    abstract class BaseViewHolder<in Item>(view: View) : RecyclerView.ViewHolder(view) {
        open fun bind(item: Item, hasReadTables: List<HasReadTable>?, selectedItems: MutableSet<String>, isSelectedMode: MutableLiveData<Pair<Boolean, Int>>) { }
        open fun bindFooter(isLoadingMore: Boolean) {}
    }

    /**
     * Declared inner so that click handlers can call the adapter's notifyItemChanged and its
     * onItemClick and onItemSelected callbacks.
     */
    inner class NewsItemViewHolder<in Item>(
            private val binding: ItemHomeCustomnewsBinding,
            private val headlineGetter: (Item) -> String?,
            private val mediaNameGetter: (Item) -> String?,
            private val subtitleGetter: ((Item) -> String?)?,
            private val charCountGetter: (Item) -> String?,
            private val printDateGetter: (Item) -> String?,
            private val pdfGetter: (Item) -> List<*>?,
            private val relatedGetter: ((Item) -> List<*>?)?,
            private val keyBodyGetter: (Item) -> String?,
            private val iconTitleGetter: ((Item) -> String?)?,
            private val enabledGetter: ((Item) -> String?)?,
            private val thumbGetter: ((Item) -> String?)?,
            private val pdfDownloader: ((String, Item) -> Single<File>)?,
            private val teaserGetter: ((Item) -> String?)?
    ): BaseViewHolder<Item>(binding.root) {

        /**
         * Subscription for the thumbnail download of the item last bound here; it is disposed on
         * every rebind so a download started for a recycled row's old item cannot load into the
         * new item's image.
         */
        private var thumbDisposable: Disposable? = null

        override fun bind(item: Item, hasReadTables: List<HasReadTable>?, selectedItems: MutableSet<String>, isSelectedMode: MutableLiveData<Pair<Boolean, Int>>) {
            // Joins date, media name, subtitle and the formatted word count with two spaces,
            // dropping null or empty parts; with only a date, a media name and a count of "120",
            // the result is those three texts, with subtitle and any gap left out.
            binding.dateMediaWordsTextView.text = arrayOf(
                    printDateGetter(item),
                    mediaNameGetter(item),
                    subtitleGetter?.invoke(item),
                    if (charCountGetter(item).isNullOrEmpty()){
                        ""
                    } else {
                        binding.root.context.getString(R.string.hf01_home_word_count, charCountGetter(item))
                    }
            ).filter{ !TextUtils.isEmpty(it) }.joinToString("  ")
            // The !! throws if the item itself is null.
            binding.titleTextView.text = headlineGetter(item!!)
            // ティーザーはHTMLとして表示する
            binding.teaserTextView.text = HtmlCompat.fromHtml(teaserGetter?.invoke(item) ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
            // The teaser view is shown only for a non-empty string, so both null and "" hide it.
            if (teaserGetter?.invoke(item)?.isNotEmpty() == true)
                binding.teaserTextView.visibility = View.VISIBLE else
                binding.teaserTextView.visibility = View.GONE
            if (!pdfGetter(item).isNullOrEmpty())
                binding.pdfImageView.visibility = View.VISIBLE else
                binding.pdfImageView.visibility = View.GONE

            // hasThumb needs both a thumbGetter and a non-empty value; with a thumbnail the title
            // is fixed at 67dp tall, otherwise it wraps its content.
            val hasThumb = thumbGetter?.invoke(item)?.isNotEmpty() == true
            binding.thumbImageView.visibility = if (hasThumb) View.VISIBLE else View.GONE
            binding.titleTextView.layoutParams = binding.titleTextView.layoutParams.apply {
                height = if (hasThumb) {
                    binding.root.context.dpToPx(67F)
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }

            thumbDisposable?.dispose()
            thumbDisposable = null
            if (hasThumb) {
                // Clears whatever Glide put into the thumbnail view for the previous item before
                // the new download starts.
                Glide.with(binding.root).clear(binding.thumbImageView)
                // The thumbnail loads only when a pdfDownloader is supplied: it gets the thumbnail
                // string and the item, the resulting file is loaded into thumbImageView by Glide
                // inside map, and errors are only logged. hasThumb has already checked that the
                // thumbnail string is non-empty.
                pdfDownloader?.let { pdf ->
                    val thumb = pdf.invoke(thumbGetter?.invoke(item)!!, item)
                    thumbDisposable = thumb?.map { file ->
                        Glide.with(binding.root)
                                .load(file)
                                .into(binding.thumbImageView)
                    }?.subscribe({ }, {
                        Timber.e(it)
                    })
                }
            }

            // The title is enabled when a read record has this item's key body, and otherwise only
            // when enabledGetter returns "1".
            binding.titleTextView.isEnabled = if (hasReadTables?.any { it.keyBody == keyBodyGetter(item) } == true) {
                true
            } else {
                enabledGetter?.invoke(item) == "1"
            }

            // When the enabled flag is "1", null is passed instead of the key body, so the icon
            // colors and the initial letter come from the icon title alone; colors.second is the
            // letter color and colors.first is the circle color used further down.
            val keyBody = if (enabledGetter?.invoke(item) == "1") null else keyBodyGetter(item)
            val colors = ContrastColorPicker.pickContrastPair(keyBody, iconTitleGetter?.invoke(item))
            binding.iconTitleTextView.setTextColor(Color.rgb(colors.second[0], colors.second[1], colors.second[2]))
            binding.iconTitleTextView.text = InitialLetterResolver.resolveInitial(keyBody, iconTitleGetter?.invoke(item)).toString()

            // Follows whether the list is in selection mode, not whether this item is selected.
            binding.contentLayout.isSelected = isSelectedMode.value?.first ?: false

            // adapterPosition is read when the click happens, so it reflects any moves made after
            // binding. In selection mode a click toggles the key body in the shared set, redraws
            // the row and reports the position, and items with an empty key body are ignored.
            binding.contentLayout.setOnClickListener {
                val isSelected = isSelectedMode.value?.first
                if (isSelected == true) {
                    // 選択モードの場合
                    if (!keyBodyGetter(item).isNullOrEmpty()) {
                        val selectedKey = keyBodyGetter(item).toString()
                        if (selectedItems.contains(selectedKey)) {
                            selectedItems.remove(selectedKey)
                        } else {
                            selectedItems.add(selectedKey)
                        }
                        notifyItemChanged(adapterPosition)
                        onItemSelected?.invoke(adapterPosition)
                    }
                } else {
                    // 通常モードの場合
                    onItemClick?.invoke(adapterPosition)
                }
            }
            // Outside selection mode a thumbnail tap only adds the key and never removes it;
            // inside selection mode it toggles like a tap on the content.
            binding.thumbnail.setOnClickListener {
                if (keyBodyGetter(item).isNullOrEmpty()) return@setOnClickListener
                val isSelected = isSelectedMode.value?.first
                if (isSelected == true){
                    // 選択済みのものをクリックした場合、除外する
                    val selectedKey = keyBodyGetter(item).toString()
                    if (selectedItems.contains(selectedKey))
                        selectedItems.remove(selectedKey)
                    else
                        selectedItems.add(selectedKey)
                    notifyItemChanged(adapterPosition)
                    onItemSelected?.invoke(adapterPosition)
                } else {
                    // 選択モードでないとき、このアイテムを選択状態にする処理
                    selectedItems.add(keyBodyGetter(item).toString())
                    onItemSelected?.invoke(adapterPosition)
                    notifyItemChanged(adapterPosition)
                }
            }

            // 選択モード中、かつ、このアイテムが選択中の場合には選択アイテムのビューにする
            when (isSelectedMode.value?.first == true && selectedItems.contains(keyBodyGetter(item).toString())){
                // A selected row gets a tinted background, the check icon in place of the initial
                // letter, and a blue circle behind it.
                true -> {
                    itemView.setBackgroundColor(itemView.context.getColor(R.color.grey_1A0B355B))
                    binding.selectedIconImageView.visibility = View.VISIBLE
                    binding.iconTitleTextView.visibility = View.GONE
                    Glide.with(binding.root)
                            .load(ColorDrawable(ContextCompat.getColor(itemView.context, R.color.blue_0A3E6F)))
                            .apply(RequestOptions.circleCropTransform())
                            .into(binding.thumbnail)
                }
                // An unselected row gets a white background, the initial letter, and a circle in
                // colors.first.
                false -> {
                    itemView.setBackgroundColor(itemView.context.getColor(R.color.white))
                    binding.selectedIconImageView.visibility = View.GONE
                    binding.iconTitleTextView.visibility = View.VISIBLE
                    Glide.with(binding.root)
                            .load(ColorDrawable(Color.rgb(colors.first[0].toInt(), colors.first[1].toInt(), colors.first[2].toInt())))
                            .apply(RequestOptions.circleCropTransform())
                            .into(binding.thumbnail)
                }
            }
        }
    }

    /**
     * The progress footer's layout is static, so there is nothing to bind.
     */
    class FooterProgressViewHolder<Item>(binding: ItemFooterProgressbarBinding) : BaseViewHolder<Item>(binding.root) {

        override fun bindFooter(isLoadingMore: Boolean) {}
    }

    class FooterConfirmViewHolder<Item>(
            private val binding: ConfirmDialogFooterBinding,
            private val onFooterConfirm: (() -> Unit)?) : BaseViewHolder<Item>(binding.root) {

        /**
         * Shows the user's per-page count as the footer text. While more items are loading, the
         * progress bar replaces the confirm layout. The click listener is set again on every bind.
         */
        override fun bindFooter(isLoadingMore: Boolean) {
            binding.footerText = SharedPrefModel.getUserModel().numberPerPage.toString()
            binding.progressBar.visibility = if (isLoadingMore) View.VISIBLE else View.GONE
            binding.footerConfirmDialogLayout.visibility = if (isLoadingMore) View.GONE else View.VISIBLE
            binding.messageText.setOnClickListener {
                onFooterConfirm?.invoke()
            }
        }

    }

    /**
     * アイテムのプロパティが文字列で返却する場合に、それを加算して文字列を返すクラス
     */
    private class ItemKeyFunction<in Item>(
            private val headline: (Item) -> String?,
            private val mediaName: (Item) -> String?,
            private val printDate: (Item) -> String?,
            private val charCount: (Item) -> String?,
            private val keyBody: (Item) -> String?,
            private val teaser: ((Item) -> String?)?
    ) : (Item) -> String {
        /**
         * Joins the six fields in a fixed order with no separators, and null values become the
         * text "null": headline "A" and media "B" with the rest null give "ABnullnullnullnull".
         * Items that match in all six fields get the same key.
         */
        override fun invoke(item: Item): String {
            return "${headline(item)}${mediaName(item)}${printDate(item)}${charCount(item)}${keyBody(item)}${teaser?.invoke(item)}"
        }
    }

    // 選択されたアイテムのリスト
    private val selectedKeys: MutableSet<String> = mutableSetOf()

    /**
     * A new list, so later changes to the list the caller passed in do not change what the adapter
     * shows.
     */
    private var items: List<Item> = items.toMutableList()

    // 選択されたアイテムのリクエストメソッド
    fun getSelectedKeys() = selectedKeys

    /**
     * count is the number of extra rows the footer adds after the items.
     */
    enum class FooterType(val count: Int) {
        None(0),
        ProgressBar(1),
        ConfirmDialog(1)
    }

    /**
     * Passed to every footer bind; only the confirm footer uses it.
     */
    private var loadingMore: Boolean = false

    /**
     * Every caller passes a list size, so the footer is hidden exactly when the list size equals
     * noFooterPosition; with noFooterPosition 20, a 20-item list has no footer but a 21-item list
     * has one.
     */
    private fun footerTypeAt(position: Int): FooterType {
        return if (noFooterPosition == position) {
            FooterType.None
        } else {
            footerType
        }
    }

    /**
     * Type 1 binds an item row; the footer types get only the loading flag.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<Item>, position: Int) {
        when (getItemViewType(position)) {
            1 -> holder.bind(items[position], hasReadTables, selectedKeys, isSelectedMode)
            else -> holder.bindFooter(loadingMore)
        }
    }

    /**
     * The numbers must match getItemViewType: 1 for items, 2 for the progress footer, 3 for the
     * confirm footer. Any other type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Item> {
        return when (viewType) {
            1 -> {
                val itemLayout = ItemHomeCustomnewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NewsItemViewHolder(itemLayout, headlineGetter, mediaNameGetter, subtitleGetter, charCountGetter, printDateGetter, pdfGetter, relatedGetter, keyBodyGetter, iconTitleGetter, enabledGetter, thumbGetter, pdfDownloader, teaserGetter)
            }
            2 -> {
                val footerLayout = ItemFooterProgressbarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FooterProgressViewHolder<Item>(footerLayout)
            }
            3 -> {
                val footerLayout = ConfirmDialogFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FooterConfirmViewHolder<Item>(footerLayout, onFooterConfirm)
            }
            else -> {
                throw RuntimeException("no such ViewType")
            }
        }
    }

    /**
     * An empty list shows no rows at all, not even a footer; 10 items with a ProgressBar footer
     * give 11 rows.
     */
    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) {
            items.size + footerTypeAt(items.size).count
        } else {
            0
        }
    }

    /**
     * The None branch is never reached, because getItemCount adds no row past the items in that
     * case.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < items.size) {
            1 // item
        } else {
            when (footerTypeAt(items.size)) {
                FooterType.None -> 1
                FooterType.ProgressBar -> 2
                FooterType.ConfirmDialog -> 3
            }
        }
    }

    /**
     * The last row is the footer whenever a footer is shown.
     */
    fun refreshFooter() {
        notifyItemChanged(itemCount - 1)
    }

    /**
     * Does nothing while selection mode is on. Otherwise it schedules redraws for the rows whose
     * key is selected, then clears the set before those redraws run, so the rows come back
     * unselected.
     */
    fun deselectAll() {
        if (isSelectedMode.value?.first != true) {
            items.mapIndexed { index, _ ->
                Pair(index, selectedKeys.contains(keyBodyGetter(items[index])))
            }.filter { it.second }.forEach {
                notifyItemChanged(it.first)
            }
            selectedKeys.clear()
        }
    }

    /**
     * Every item needs a non-null key body, because the !! throws otherwise. All rows are redrawn,
     * since every row may change.
     */
    fun selectAll() {
        items.map { keyBodyGetter(it)!! }.let { selectedKeys.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Only the confirm footer looks different while loading, so no redraw is needed for the other
     * footer types.
     */
    fun setLoadingMore(loadingMore: Boolean) {
        this.loadingMore = loadingMore
        if (footerTypeAt(items.size) == FooterType.ConfirmDialog)
            notifyItemChanged(itemCount - 1)
    }

    /**
     * The diff is computed against the old list before it is replaced, and the old and new counts
     * both include the footer row. Returns true when both lists are non-empty and their last items
     * differ by equals: old [a, b] and new [a, b, c] gives true, while new [a, b] gives false.
     */
    fun replaceItems(newData: List<Item>): Boolean {
        val newList = newData.toMutableList()
        val diffResult = DiffUtil.calculateDiff(ListDiffCallback(
                this.items,
                newList,
                headlineGetter,
                diffKeyGetter,
                itemCount,
                newList.size + footerTypeAt(newList.size).count
        ))
        val isLoadNextPage = newData.isNotEmpty() && items.isNotEmpty()
                && newData.last() != items.last()
        // The list has to be swapped before dispatching, because the notifications make the
        // RecyclerView query counts and bind rows from the new list.
        items = newList
        diffResult.dispatchUpdatesTo(this)
        return isLoadNextPage
    }

    /**
     * Entries present in only one of the old and new lists are notified; a null old list counts
     * as empty.
     */
    fun updateHasReadTables(newHasReadTable: List<HasReadTable>) {
        // 開封済み通知を出したいアイテム
        val targetHasRead = (hasReadTables?.subtract(newHasReadTable) ?: emptySet()) +
                newHasReadTable.subtract(hasReadTables ?: emptyList())
        Timber.d("updateHasRead:$targetHasRead")
        // hasReadTablesを更新する
        hasReadTables = newHasReadTable
        // Only the first item with the record's key body is redrawn, and records whose key body
        // matches no item are skipped.
        targetHasRead.forEach { hasRead ->
            // アイテムの変更を通知する
            val index = items.indexOfFirst { keyBodyGetter(it) == hasRead.keyBody }
            if (index > -1) notifyItemChanged(index)
        }
    }


    /**
     * Nothing is redrawn here; the new value is used at the next count, view-type or diff query.
     */
    fun setNoFooterPosition(position: Int) {
        noFooterPosition = position
    }

}
