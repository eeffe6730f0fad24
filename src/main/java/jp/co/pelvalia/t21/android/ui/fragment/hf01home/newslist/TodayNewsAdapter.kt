/*
 * Shows news articles from grouped results as one flat RecyclerView list, with a selection mode
 * driven by a shared LiveData. The inner view holder binds each row. It builds a metadata line,
 * renders the HTML teaser, loads an optional thumbnail through the injected imageLoader, and draws
 * a coloured circle with an initial letter. Selection is kept as a set of keyBody strings, changed
 * by taps in the holder and by clearSelection and selectAll from outside, and every change is
 * followed by a refresh of the affected rows. updateHasRead swaps in a new read list and refreshes
 * only the rows that became newly read.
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
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.io.File
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.ItemHomeCustomnewsBinding
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel
import jp.co.pelvalia.t21.android.model.api.TodayNewsDetailModel
import jp.co.pelvalia.t21.android.model.database.HasReadTable
import jp.co.pelvalia.t21.android.ui.fragment.hf01home.ContrastColorPicker
import jp.co.pelvalia.t21.android.ui.fragment.hf01home.InitialLetterResolver
import jp.co.pelvalia.t21.android.util.dpToPx

/**
 * Only the Boolean of isSelectedMode is read here, to tell whether selection mode is on.
 * onItemClick and onItemSelected both receive the adapter position of the tapped row.
 */
class TodayNewsAdapter(
    groups: List<TodayNewsDetailModel.TodayPaperModel.ResultEntryModel>,
    private var hasReadItems: List<HasReadTable>?,
    private val isSelectedMode: MutableLiveData<Pair<Boolean, Int>>,
    private val imageLoader: ((String) -> Single<File>)?,
    private val onItemClick: (Int) -> Unit,
    private val onItemSelected: (Int) -> Unit,
) : RecyclerView.Adapter<TodayNewsAdapter.NewsViewHolder>() {

    /**
     * Fixed after construction; every position passed to the callbacks or to notifyItemChanged
     * indexes into this list.
     */
    private var items: List<DetailResultItemModel>
    /**
     * Selection is keyed by keyBody, not by position, so a tapped article stays selected when its
     * row is rebound. Callers can read this set directly.
     */
    val selectedItems = mutableSetOf<String?>()

    init {
        // Groups are flattened in order, so positions run across groups: groups of 3 and 2 items
        // give positions 0 to 4. A group without pageSummery adds no item; every group must have
        // a non-null pageName, or construction throws.
        items = groups.flatMap { it.pageSummery.orEmpty() }
        val editions = groups.map { it.pageName!! }
    }


    inner class NewsViewHolder(
        private val binding: ItemHomeCustomnewsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private var thumbDisposable: Disposable? = null

        fun bind(
            item: DetailResultItemModel
        ) {
            // When the count is missing, the empty string lets the filter below drop it, so no
            // stray separator appears.
            val characterCount = if (item.characterCount.isNullOrEmpty()) ""
            else binding.root.context.getString(
                R.string.hf01_home_word_count, item.characterCount
            )
            // Missing or empty parts are skipped and the rest are joined with two spaces. For
            // example, with values a, null, b and an empty count, the text is "a  b".
            val dateMediaWords = arrayOf(
                item.printedDate, item.mediaName, item.pageFromTo, characterCount
            ).filter { !TextUtils.isEmpty(it) }.joinToString("  ")
            
            binding.dateMediaWordsTextView.text = dateMediaWords

            binding.titleTextView.text = item.headline

            binding.pdfImageView.visibility =
                if (item.pdf.isNullOrEmpty().not()) View.VISIBLE else View.GONE
            // Teaser is HTML; 63 is the compact rendering mode
            binding.teaserTextView.text = HtmlCompat.fromHtml(item.teaser ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
            binding.teaserTextView.visibility = if (item.teaser.isNullOrEmpty()) View.GONE else View.VISIBLE

            val imageThumbUrl = item.image?.firstOrNull()?.keyThumbnail
            binding.thumbImageView.visibility = if (imageThumbUrl.isNullOrEmpty()) View.GONE else View.VISIBLE

            val layoutParams = binding.titleTextView.layoutParams as ViewGroup.LayoutParams
            // With a thumbnail, the title is fixed at 67dp so it sits beside the image. Without
            // one, it wraps its content.
            val headerHeight = if (!imageThumbUrl.isNullOrEmpty()) { binding.root.context.dpToPx(67f) } else { ViewGroup.LayoutParams.WRAP_CONTENT }
            layoutParams.height = headerHeight
            binding.titleTextView.layoutParams = layoutParams
            // Holders are recycled, so the previous row's pending thumbnail load is cancelled
            // first. Otherwise an old image could land in this row.
            thumbDisposable?.dispose()
            thumbDisposable = null
            if (!imageThumbUrl.isNullOrEmpty()) {
                // Removes any image Glide already put here, so a recycled row shows nothing until
                // the new file arrives.
                Glide.with(binding.root).clear(binding.thumbImageView)
                // The !! cannot throw here, because imageThumbUrl was checked non-empty above. The
                // loader's File is handed to Glide inside map, and load errors are only logged.
                thumbDisposable = imageLoader?.invoke(item.image?.firstOrNull()?.keyThumbnail!!)
                    ?.map { file ->
                        Glide.with(binding.root).load(file).into(binding.thumbImageView)
                    }
                    ?.subscribe({ }, {
                        Timber.e(it)
                    })
            }

            // Background and text colours come as a pair derived from the same keys, so the letter
            // contrasts with its circle. bgColor is used further down when the circle is drawn.
            val (bgColor, textColor) = ContrastColorPicker.pickContrastPair(
                item.keyBody,
                item.keyBodyFare,
            )
            binding.iconTitleTextView.setTextColor(
                Color.rgb(
                    textColor[0],
                    textColor[1],
                    textColor[2],
                )
            )
            binding.iconTitleTextView.text = InitialLetterResolver.resolveInitial(item.keyBody, item.keyBodyFare).toString()

            // Shows the row as selected whenever selection mode is on, whether or not this item is
            // in selectedItems.
            binding.contentLayout.isSelected = isSelectedMode.value?.first == true

            // In selection mode, rows without keyBody ignore taps entirely. The set is updated and
            // the row refreshed before onItemSelected runs. Otherwise, including when
            // isSelectedMode.value is null, onItemClick gets the tap.
            binding.contentLayout.setOnClickListener {
                val callback = isSelectedMode.value?.let {
                    if (it.first) {
                        if (item.keyBody.isNullOrEmpty()) {
                            return@setOnClickListener
                        }
                        if (selectedItems.contains(item.keyBody)) {
                            selectedItems.remove(item.keyBody)
                        } else {
                            selectedItems.add(item.keyBody)
                        }
                        notifyItemChanged(adapterPosition)
                        onItemSelected
                    } else {
                        onItemClick
                    }
                } ?: onItemClick
                // adapterPosition is read at tap time, so it reflects any moves since bind.
                callback(adapterPosition)
            }

            // Taps on the circle are ignored for rows without keyBody. In selection mode the key
            // is toggled and the row refreshed before onItemSelected. Otherwise, including when
            // the LiveData value is null, the key is only added, never removed, and onItemSelected
            // runs before the refresh.
            binding.thumbnail.setOnClickListener {
                val keyBody = item.keyBody
                if (keyBody.isNullOrEmpty()) {
                    return@setOnClickListener
                }

                isSelectedMode.value?.let {
                    if (it.first) {
                        if (selectedItems.contains(item.keyBody)) {
                            selectedItems.remove(item.keyBody)
                        } else {
                            selectedItems.add(item.keyBody)
                        }
                        notifyItemChanged(adapterPosition)
                        onItemSelected(adapterPosition)
                    } else {
                        selectedItems.add(item.keyBody)

                        onItemSelected(adapterPosition)

                        notifyItemChanged(adapterPosition)
                    }
                } ?: run {
                    selectedItems.add(item.keyBody)

                    onItemSelected(adapterPosition)

                    notifyItemChanged(adapterPosition)
                }
            }

            // Matched by keyBody. The title is enabled only for articles found in the read list,
            // so its enabled state tells read from unread.
            val hasRead = hasReadItems?.find { it.keyBody == item.keyBody } != null

            binding.titleTextView.isEnabled = hasRead

            // Check if the item is in the selectedItems list
            if (isSelectedMode.value?.first == true) {
                if (selectedItems.contains(item.keyBody)) {
                    // A selected row gets a tinted background and a blue circle with a check-style
                    // icon, and the initial letter is hidden.
                    itemView.setBackgroundColor(itemView.context.getColor(R.color.grey_1A0B355B))
                    binding.selectedIconImageView.visibility = View.VISIBLE
                    binding.iconTitleTextView.visibility = View.GONE
                    Glide.with(binding.root)
                        .load(ColorDrawable(ContextCompat.getColor(itemView.context, R.color.blue_0A3E6F)))
                        .apply(RequestOptions.circleCropTransform())
                        .into(binding.thumbnail)
                } else {
                    itemView.setBackgroundColor(itemView.context.getColor(R.color.white))
                    binding.selectedIconImageView.visibility = View.GONE
                    binding.iconTitleTextView.visibility = View.VISIBLE
                    Glide.with(binding.root)
                        .load(
                            ColorDrawable(
                                Color.rgb(
                                    bgColor[0].toInt(),
                                    bgColor[1].toInt(),
                                    bgColor[2].toInt(),
                                )
                            )
                        )
                        .apply(RequestOptions.circleCropTransform())
                        .into(binding.thumbnail)
                }
            } else {
                // Outside selection mode every row is drawn unselected, even if selectedItems
                // still holds its key.
                itemView.setBackgroundColor(itemView.context.getColor(R.color.white))
                binding.selectedIconImageView.visibility = View.GONE
                binding.iconTitleTextView.visibility = View.VISIBLE
                Glide.with(binding.root)
                    .load(
                        ColorDrawable(
                            Color.rgb(
                                bgColor[0].toInt(),
                                bgColor[1].toInt(),
                                bgColor[2].toInt(),
                            )
                        )
                    )
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.thumbnail)
            }
        }
    }

    /**
     * There is a single view type, so viewType is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val binding = ItemHomeCustomnewsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return NewsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        // Rebinding everything on each bind keeps recycled rows from keeping the previous
        // article's listeners or visuals.
        holder?.bind(items[position])
    }

    override fun getItemCount() = items.size

    fun clearSelection() {
        if (isSelectedMode.value?.first != true) {
            // Matching positions are collected before the set is cleared, because afterwards
            // contains() would match nothing. This runs only when the first element of
            // isSelectedMode.value is not true.
            items.mapIndexed { index, detailResultItemModel -> index to selectedItems.contains(detailResultItemModel.keyBody) }.filter { it.second }.forEach {
                notifyItemChanged(it.first)
            }
            selectedItems.clear()
        }
    }

    /**
     * Every item must have a non-null keyBody, or this throws. The set drops duplicate keys. All
     * rows are redrawn, but the selected look shows only while selection mode is on.
     */
    fun selectAll() {
        selectedItems.addAll(items.map { it.keyBody!! })
        notifyDataSetChanged()
    }

    fun updateHasRead(newHasReadTable: List<HasReadTable>) {
        // The newly read records: those not in the old list.
        val diff = newHasReadTable.toSet().minus(
                hasReadItems ?: listOf()
        )
        Timber.d("updateHasRead:$diff")
        hasReadItems = newHasReadTable
        for (item in diff) {
            // Only the first row with a matching keyBody is refreshed.
            val index = items.indexOfFirst { it.keyBody == item.keyBody }
            if (index > -1) {
                notifyItemChanged(index)
            }
        }
    }
}
