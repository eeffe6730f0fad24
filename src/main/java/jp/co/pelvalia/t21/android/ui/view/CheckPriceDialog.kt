/*
 * Builds non-cancelable confirmation dialogs that show the fee for viewing news lists, company
 * lists, single articles, PDFs and read-later saves, then report the user's choice through
 * callbacks. The public show methods turn price models into DetailPrice rows and pass them to a
 * shared list dialog, or inflate their own layout. Collapsible price breakdowns share one chevron
 * toggle helper. Each dialog is built fresh on every call, so the only state kept is captured in
 * its click listeners. The positive callbacks receive the state of the layout's doNotShowCheckBox,
 * except the read-later dialog, which returns a folder id.
 */
package jp.co.pelvalia.t21.android.ui.view

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.DialogCheckPdfPriceBinding
import jp.co.pelvalia.t21.android.databinding.DialogCheckPriceDetailBinding
import jp.co.pelvalia.t21.android.databinding.DialogCheckPriceListDetailBinding
import jp.co.pelvalia.t21.android.databinding.DialogCheckPriceReadLaterBinding
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.CompanySearchConditionModel
import jp.co.pelvalia.t21.android.model.api.CompanyShowTitlePriceModel
import jp.co.pelvalia.t21.android.model.api.MyFolderListDisplayModel
import jp.co.pelvalia.t21.android.model.api.ShowDetailPriceModel
import jp.co.pelvalia.t21.android.model.api.ShowTitlePriceModel
import jp.co.pelvalia.t21.android.ui.view.DetailPriceAdapter.DetailPrice
import jp.co.pelvalia.t21.android.util.AnalyticsEvents

object CheckPriceDialog {

    private fun setupChevronToggle(
        context: Context,
        expandView: RecyclerView,
        icon: ImageView,
        toggle: View
    ) {
        // Each call captures its own expanded flag and animator, so every dialog's toggle tracks
        // its own open state.
        var expanded = false
        // Built lazily on the first click and rotates the chevron from 0° to 180°; reverse() plays
        // it back toward 0°.
        val chevronAnim by lazy {
            ValueAnimator.ofFloat(0f, 180f).apply {
                duration = 300L
                addUpdateListener {
                    icon.rotation = it.animatedValue as Float
                }
            }
        }
        toggle.setOnClickListener {
            // Clicks during the 300 ms animation are ignored, so the expanded flag cannot drift
            // away from the chevron's rotation.
            if (chevronAnim.isRunning) return@setOnClickListener

            // Collapsing hides the list at once and then rotates back. Expanding starts the
            // rotation and then shows the list.
            if (expanded) {
                expandView.visibility = View.GONE
                chevronAnim.reverse()
            } else {
                chevronAnim.start()
                expandView.visibility = View.VISIBLE
            }

            expanded = !expanded
        }
    }

    private fun showPriceListDialog(
        context: Context,
        isChecked: Boolean,
        showDetail: Boolean,
        totalCount: Int,
        data: List<DetailPrice>,
        onPositive: (isChecked: Boolean) -> Unit,
        onCancel: (() -> Unit)?
    ) {
        val binding =
            DialogCheckPriceListDetailBinding.inflate(LayoutInflater.from(context))
        binding.checked = isChecked
        val dialog = AlertDialog.Builder(context).apply {
            setView(binding.root)
            setCancelable(false)
        }.create()
        binding.newsCountTextView.text = context.getString(R.string.dialog_check_price_total_count, totalCount.toString())
        binding.pageNumTextView.text = "${SharedPrefModel.getUserModel().numberPerPage}件ずつ表示"
        if (showDetail) {
            // Free rows are dropped: a null, empty or "0" unit price is excluded. For rows priced
            // "0" and "50", only the "50" row is listed. If every row is free, the free-notice
            // layout is shown instead of a breakdown.
            val filterDate = data.filter { !it.unitPrice.isNullOrEmpty() && it.unitPrice != "0" }
            if (filterDate.isEmpty()) {
                binding.detailPriceFreeLayout.visibility = View.VISIBLE
            } else {
                binding.detailPriceLayout.visibility = View.VISIBLE
                binding.priceRecyclerView.adapter = DetailPriceAdapter(filterDate)
                setupChevronToggle(
                    context,
                    binding.priceRecyclerView,
                    binding.chevronImageView,
                    binding.detailTotalPriceLayout
                )
            }
        }
        // The cancel path dismisses first and then calls onCancel. The optional callback is
        // skipped when it is null.
        binding.headingPriceTextView.setOnClickListener {
            AnalyticsEvents.sendFirebaseEvent("event_list_dialog_cancel")
            dialog.dismiss()
            onCancel?.invoke()
        }
        binding.positiveTextView.setOnClickListener {
            AnalyticsEvents.sendFirebaseEvent("event_list_dialog_show")
            // Passes the checkbox state to the caller before the dialog closes.
            onPositive.invoke(binding.doNotShowCheckBox.isChecked)
            dialog.dismiss()
        }
        dialog.show()
    }

    fun showTitlePriceDialog(
        context: Context,
        model: ShowTitlePriceModel?,
        totalCount: Int,
        isChecked: Boolean,
        showDetail: Boolean,
        price: Int,
        onPositive: (isChecked: Boolean) -> Unit,
        onCancel: (() -> Unit)?
    ) {
        // Title prices carry only a media name and unit price, so count and subtotal are null in
        // each row. A null model, fare or result gives an empty list.
        showPriceListDialog(
            context, isChecked, showDetail, totalCount, model?.fare?.result?.map {
                DetailPrice(it.mediaName.orEmpty(), it.unitPrice.orEmpty(), null, null)
            }.orEmpty(), onPositive, onCancel
        )
    }

    /**
     * Thin wrapper that gives the shared list dialog default values for onCancel and the checkbox.
     */
    fun showPriceItemsDialog(
        context: Context,
        showDetail: Boolean,
        totalCount: Int,
        items: List<DetailPrice>,
        onPositive: (isChecked: Boolean) -> Unit,
        onCancel: (() -> Unit)? = null,
        isChecked: Boolean = false
    ) {
        showPriceListDialog(
            context,
            isChecked,
            showDetail,
            totalCount,
            items,
            onPositive,
            onCancel
        )
    }

    fun showCompanyPriceDialog(
        context: Context,
        showDetail: Boolean,
        totalCount: Int,
        model: CompanySearchConditionModel?,
        companyModel: CompanyShowTitlePriceModel?,
        onPositive: (isChecked: Boolean) -> Unit,
        onCancel: (() -> Unit)? = null,
        isChecked: Boolean = false
    ) {
        // Keeps only entries that have a non-empty, non-"0" unit price and a positive count. A
        // null model chain gives an empty list.
        val dataList = companyModel?.company?.result?.filter {
            !it.unitPrice.isNullOrEmpty() && it.unitPrice != "0" && it.count > 0
        }?.map {
            // Looks up the display name by mediaCode among every media entry of the first media
            // group of the search condition. If there is no match, the name is an empty string.
            val mediaName = model?.company?.mediaGrp?.get(0)?.mediaGrp?.flatMap { it.media.orEmpty() }
                ?.firstOrNull { m -> m.mediaCode == it.mediaCode }?.mediaName.orEmpty()
            val unitPrice = it.unitPrice ?: "0"
            val count = it.count.toString()
            // The filter above guarantees a non-empty price, so the fallbacks never apply here.
            // For count 3 and unit price "120", the subtotal is "360".
            val priceInt = it.unitPrice.orEmpty().ifEmpty { "0" }.toInt()
            val result = (it.count * priceInt).toString()
            DetailPrice(mediaName, unitPrice, count, result)
        }.orEmpty()
        showPriceItemsDialog(
            context,
            showDetail,
            totalCount,
            dataList,
            onPositive,
            onCancel,
            isChecked
        )
    }

    fun showDetailPriceDialog(
        context: Context,
        showHeadingPrice: Boolean,
        headline: String,
        model: ShowDetailPriceModel? = null,
        onPositive: (isChecked: Boolean) -> Unit,
        onCancel: (() -> Unit)? = null,
        price: String? = null,
        ) {
        val binding =
            DialogCheckPriceDetailBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).apply {
            setView(binding.root)
            setCancelable(false)
        }.create()
        binding.headlineTextView.text = headline
        // The fare summary is only built when the caller asks for it. Otherwise the layout's own
        // heading text stays.
        if (showHeadingPrice) {
            binding.headingPriceTextView.text = buildFareSummary(context,model, price.orEmpty())
        }
        // Unlike the list dialog, this one calls onCancel before dismissing.
        binding.rateLabel.setOnClickListener {
            AnalyticsEvents.sendFirebaseEvent("event_article_dialog_cancel")
            onCancel?.invoke()
            dialog.dismiss()
        }
        binding.detailLabel.setOnClickListener {
            AnalyticsEvents.sendFirebaseEvent("event_article_dialog_show")
            onPositive.invoke(binding.doNotShowCheckBox.isChecked)
            dialog.dismiss()
        }
        dialog.show()
    }

    @SuppressLint("SetTextI18n")
    fun showPdfPriceDialog(
        context: Context,
        isPdfDetailDisplay: Boolean?,
        showDetail: Boolean,
        totalCount: String?,
        price: String,
        onPositive: (isChecked: Boolean) -> Unit) {
        // The dialog is skipped only when isPdfDetailDisplay is exactly false and the user model
        // hides price content. A null value still shows the dialog.
        if (isPdfDetailDisplay == false && !SharedPrefModel.getUserModel().showPriceContent()) {
            // When skipped, the stored confirmDialogDisplay value stands in for the checkbox
            // state, and it defaults to true if the value is unset.
            onPositive.invoke(SharedPrefModel.getUserModel().confirmDialogDisplay ?: true)
            return
        }
        val binding = DialogCheckPdfPriceBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).apply {
            setView(binding.root)
            setCancelable(false)
        }.create()
        binding.titleTextView.text = CheckPriceDialogType.PDF.title
        if (showDetail) {
            binding.headingPriceTextView.text = "$totalCount\n${context.getString(R.string.dialog_check_price_unit_price, price)}"
        }
        // Cancel only dismisses the dialog. No callback is invoked.
        binding.negativeText.setOnClickListener {
            AnalyticsEvents.sendFirebaseEvent("event_pdf_dialog_cancel")
            dialog.dismiss()
        }
        binding.positiveText.setOnClickListener {
            AnalyticsEvents.sendFirebaseEvent("event_pdf_dialog_show")
            onPositive.invoke(binding.doNotShowCheckBox.isChecked)
            dialog.dismiss()
        }
        dialog.show()
    }

    fun showReadLaterDialog(
        context: Context,
        showDetail: Boolean,
        totalCount: Int? = 1,
        model: ShowDetailPriceModel?,
        data: List<MyFolderListDisplayModel.MyfolderModel.MyfolderListEntryModel>?,
        folderId: String? = SharedPrefModel.getUserModel().lastFolderId,
        onPositive: ((folderId: String?) -> Unit),
    ) {
        val binding =
            DialogCheckPriceReadLaterBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).apply {
            setView(binding.root)
            setCancelable(false)
        }.create()
        // Greys out the first five characters, index 0 up to but not including 5, of the formatted
        // total-count text.
        binding.newsCountTextView.text = SpannableStringBuilder(context.getString(R.string.dialog_check_price_total_count, totalCount.toString())).apply {
            setSpan(ForegroundColorSpan(context.getColor(R.color.grey_FF7D7D7D)), 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE,)
        }
        if (showDetail) {
            // The row named "合計" is left out of the list, because its subtotal is shown as the
            // total below. Rows are also left out when their first breakdown entry lacks a body
            // price, body count or subtotal.
            val allData =
                model?.fare?.result?.filterNot { it.mediaName == "合計" }
                    ?.filter { item1 ->
                        val list = item1.breakdown?.firstOrNull()
                        !list?.bodyPrice.isNullOrEmpty() && !list?.bodyCount.isNullOrEmpty() && !list?.subtotal.isNullOrEmpty()
                    }
                    ?.map {
                        val list = it.breakdown?.firstOrNull()
                        DetailPrice(
                            it.mediaName,
                            list?.bodyPrice,
                            list?.bodyCount,
                            list?.subtotal,
                            )
                    }
            if (allData != null && allData.isNotEmpty()) {
                binding.detailPriceLayout.visibility = View.VISIBLE
                // Reads the total from the first breakdown entry of the "合計" row. If that row is
                // missing, a null is formatted into the string.
                val price = model?.fare?.result?.find {
                    it.mediaName == "合計"
                }?.breakdown?.firstOrNull()?.subtotal
                binding.totalPriceTextView.text =
                    context.getString(R.string.dialog_check_price_total, price)
                binding.priceRecyclerView.adapter = DetailPriceAdapter(allData)
                setupChevronToggle(
                    context,
                    binding.priceRecyclerView,
                    binding.chevronImageView,
                    binding.detailTotalPriceLayout
                )
            }
        }
        // Index 0 of the folder choices is "do not save"; folders follow from index 1.
        var index = -1
        // Holds the pending radio choice until Select is pressed, so Cancel leaves the committed
        // index unchanged.
        var tempIndex = 0
        if (!data.isNullOrEmpty()) {
            // Offsets by one for the leading "do not save" entry. A match at list position 2 gives
            // index 3. No match gives -1 + 1 = 0, which selects "do not save".
            index = data.indexOfFirst { it.folderId == folderId } + 1
            binding.clippingFolderTextView.text = data.find {
                it.folderId == folderId
            }?.folderName ?: context.getText(R.string.dialog_check_price_not_save)
            binding.clippingTitleTextView.visibility = View.VISIBLE
            binding.flippingFolderLayout.visibility = View.VISIBLE
            binding.tipsTextView.visibility = View.VISIBLE
            binding.clippingFolderTextView.setOnClickListener {
                // Each time the chooser opens, the pending choice is reset to the committed one.
                tempIndex = index
                val arr = mutableListOf(context.getText(R.string.dialog_check_price_not_save))
                arr.addAll(data.map {
                    it.folderName ?: ""
                })
                AlertDialog.Builder(context, R.style.NoAnimationDialog).apply {
                    setTitle("フォルダを選択")
                    setSingleChoiceItems(arr.toTypedArray(), index) { _, select ->
                        tempIndex = select
                    }
                    setNegativeButton(R.string.dialog_button_cancel, null)
                    setPositiveButton(R.string.dialog_button_select) { _, _ ->
                        index = tempIndex
                        binding.clippingFolderTextView.text =
                            if (index == 0) context.getText(R.string.dialog_check_price_not_save) else data[index - 1].folderName
                    }
                }.show()
            }
        }
        // Cancel dismisses the dialog without calling onPositive.
        binding.firstText.setOnClickListener {
            dialog.dismiss()
            AnalyticsEvents.sendFirebaseEvent("event_readlater_cancel")
        }
        binding.thirdText.setOnClickListener {
            // Maps the choice to a result. Index -1 means no folder list was shown and gives null.
            // Index 0 gives an empty string. Any other index gives the folderId of data[index -
            // 1].
            val selectId = when {
                index == -1 -> null
                index == 0 -> ""
                data != null -> data[index - 1].folderId
                else -> null
            }
            onPositive.invoke(selectId)
            dialog.dismiss()
            AnalyticsEvents.sendFirebaseEvent("event_readlater_record")
        }
        dialog.show()
    }

}
