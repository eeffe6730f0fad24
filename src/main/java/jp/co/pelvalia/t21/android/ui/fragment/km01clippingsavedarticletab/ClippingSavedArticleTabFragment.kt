/*
 * Shows the saved articles of one folder as a selectable list on top of CommonNewsFragment, and
 * lets the user delete a selection after confirming. The folder id travels through the fragment
 * arguments into viewModel.folderId before the base class loads data. Rows are drawn by
 * HomeNewsAdapter through getters on viewModel. Selection mode, select-all and delete requests
 * come from the shared acViewModel, and their handlers act only while this fragment is resumed.
 * Tapping a row opens the detail screen either directly or through viewModel.openSavedArticle,
 * depending on the user settings.
 */
package jp.co.pelvalia.t21.android.ui.fragment.km01clippingsavedarticletab

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import jp.co.pelvalia.t21.android.ui.fragment.sa21articledetail.Sa21ArticleDetailFragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.CommonNewsBinding2
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.NewsTabModel
import jp.co.pelvalia.t21.android.model.api.BookMarkElementModel
import jp.co.pelvalia.t21.android.model.api.Common
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsFragment
import jp.co.pelvalia.t21.android.ui.fragment.hf01home.newslist.HomeNewsAdapter
import jp.co.pelvalia.t21.android.util.dpToPx

class ClippingSavedArticleTabFragment : CommonNewsFragment<CommonNewsBinding2, Km01ClippingSavedArticleTabViewModel, BookMarkElementModel> {
    constructor() : super(Km01ClippingSavedArticleTabViewModel::class.java)

    /**
     * The folder id stored here under "extra_key_folder_id" is read back in initData.
     */
    constructor(data: NewsTabModel, folderId: String) : this() {
        arguments = Bundle().apply {
            putSerializable("common_news_args_key", data)
            putString("extra_key_folder_id", folderId)
        }
    }

    /**
     * Only the positive button runs action; cancel just closes the dialog. The message is
     * formatted with the number of selected keys, so 3 selected keys give the message with 3.
     */
    private fun showDeleteConfirm(selected: Set<String>, action: () -> Unit) {
        context?.let { ctx ->
            val builder = AlertDialog.Builder(ctx)
            builder.setTitle(R.string.dialog_title_delete_saved_article)
            builder.setMessage(ctx.getString(R.string.dialog_content_delete_article, selected.size))
            builder.setNegativeButton(R.string.dialog_button_cancel, null)
            builder.setPositiveButton(R.string.dialog_button_delete) { _, _ -> action.invoke() }
            builder.create().show()
        }
    }

    /**
     * If common.common is null it returns at once, so no dialog appears and
     * onBookmarkDeletedDismissed is not called. Otherwise that callback runs when the dialog is
     * dismissed in any way, including by pressing OK.
     */
    private fun bookmarkDeleted(common: Common) {
        val c = common.common ?: return
        context?.let { ctx ->
            val builder = AlertDialog.Builder(ctx)
            builder.setMessage(c.message)
            builder.setOnDismissListener { acViewModel.onBookmarkDeletedDismissed() }
            builder.setPositiveButton(R.string.dialog_ok, null)
            builder.create().show()
        }
    }

    override fun createAdapter(items: List<BookMarkElementModel>): RecyclerView.Adapter<*> {
        // totalCountLiveData must already hold a value when the adapter is built, because the !!
        // throws on null.
        return HomeNewsAdapter(
            items = items,
            noFooterPosition = viewModel.totalCountLiveData.value!!,
            hasReadTables = viewModel.hasReadList.value,
            isSelectedMode = acViewModel.selectionState,
            headlineGetter = { it.elementsName },
            mediaNameGetter = viewModel::getSecondElementsPartOf,
            charCountGetter = viewModel::getTrimmedThirdElementsPart,
            printDateGetter = viewModel::getFirstElementsPartOf,
            pdfGetter = { it.pdf },
            keyBodyGetter = { item ->
                if (item.keyBodyFare.isNullOrEmpty()) {
                    // The row key falls back to elementsId when keyBodyFare is null or empty. For
                    // example, an item with keyBodyFare "" is keyed by its elementsId.
                    item.elementsId
                } else {
                    item.keyBodyFare
                }
            },
            iconTitleGetter = null,
            enabledGetter = { it.deleteFlag },
            onItemClick = { position ->
                if (viewModel.getKeyBodyFare(position).isNotEmpty()){
                    // Rows whose getKeyBodyFare(position) is empty ignore taps.
                    handleSavedItemClick(position)
                }
            },
            onItemSelected = {
                val itemCount = (binding.newsRecyclerView.adapter as? HomeNewsAdapter<*>)?.getSelectedKeys()?.size ?: 0
                acViewModel.selectionState.value = Pair(true, itemCount)
            },
            footerType = HomeNewsAdapter.FooterType.None
        )
    }

    private fun handleSavedItemClick(pos: Int) {
        // The view model path is taken when confirmDialogDisplay is true or null, or when
        // showPriceContent() is true. The direct open happens only when confirmDialogDisplay is
        // exactly false and showPriceContent() is false.
        if (SharedPrefModel.getUserModel().confirmDialogDisplay != false || SharedPrefModel.getUserModel().showPriceContent()) {
            viewModel.openSavedArticle(requireContext(), pos) { openSavedDetail(it) }
        } else {
            openSavedDetail(viewModel.getBookMarkElementAt(pos))
        }
    }

    private fun openSavedDetail(model: BookMarkElementModel?) {
        if (model == null) return
        // Runs before the detail lookup, so onArticleOpened is called with "" for a null
        // keyBodyFare. The activity starts only when findDetailItem finds a match.
        viewModel.onArticleOpened(model.keyBodyFare.orEmpty())
        val ctx = requireContext()
        model.keyBodyFare?.let { bodyFare ->
            val item = viewModel.findDetailItem(bodyFare)
            if (item != null) {
                startActivity(Sa21ArticleDetailFragment.createSavedArticleIntent(ctx, null, model, item))
            }
        }
    }

    override fun initData() {
        // Set before super.initData() so that the base loading sees the folder. It is null when
        // the argument is missing.
        viewModel.folderId.value = arguments?.getString("extra_key_folder_id")
        super.initData()
    }

    override fun initView() {
        // Registered before the list's own observers, which would take the delete event as a
        // read-later selection.
        observeNonNull(acViewModel.deleteEvent) {
            it.handleContentConditionally(lifecycle.currentState == Lifecycle.State.RESUMED) {
                val adapter = binding.newsRecyclerView.adapter as HomeNewsAdapter<*>
                // The selected keys are read again when the user confirms, so the deletion uses
                // the selection at that moment.
                showDeleteConfirm(adapter.getSelectedKeys()) { viewModel.deleteSelectedBookMarks(adapter.getSelectedKeys()) { bookmarkDeleted(it) } }
            }
        }
        super.initView()
        binding.countView.setText(R.string.folder_saved_list_empty)
        binding.miniGuideLayout.visibility = View.GONE
        // While resumed, adds 58dp of bottom padding in selection mode, or 0 otherwise. It also
        // clears the adapter's selection on every state change.
        observeNonNull(acViewModel.selectionState) {
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding.newsRecyclerView.setPadding(
                    binding.newsRecyclerView.paddingLeft,
                    binding.newsRecyclerView.paddingTop,
                    binding.newsRecyclerView.paddingRight,
                    (if (it.first) context?.dpToPx(58f) ?: 0 else 0)
                )
                (binding.newsRecyclerView.adapter as? HomeNewsAdapter<*>)?.deselectAll()
            }
        }
        // After selecting every row, it reports the new count back so that the shared selection
        // count matches the adapter.
        observeNonNull(acViewModel.selectAllEvent) {
            it.handleContentConditionally(lifecycle.currentState == Lifecycle.State.RESUMED) {
                (binding.newsRecyclerView.adapter as? HomeNewsAdapter<*>)?.selectAll()
                // Counted after selectAll; 0 when the adapter is not a HomeNewsAdapter.
                acViewModel.setSelectedCount((binding.newsRecyclerView.adapter as? HomeNewsAdapter<*>)?.getSelectedKeys()?.size ?: 0)
            }
        }
        // Unlike the observer above, this one runs in any lifecycle state and turns
        // pull-to-refresh off whenever selection mode is on.
        observeNonNull(acViewModel.selectionState) {
            binding.swipeRefreshLayout.isEnabled = !it.first
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
