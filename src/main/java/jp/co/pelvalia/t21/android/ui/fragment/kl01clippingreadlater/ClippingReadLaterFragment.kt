/*
 * Shows the saved read-later articles as a CommonNewsFragment list, building a HomeNewsAdapter
 * whose lambdas read each field from the ReadLaterTable's detailResultItemModel. The fragment's
 * own view model holds the rows, totals and delete state, while the shared acViewModel carries
 * selection mode, select-all and delete events. Those shared events reach the adapter only while
 * this fragment is resumed. A delete goes through a confirmation dialog, then the view model
 * removes the selected key bodies. A later readLaterTables update, seen while the deleting flag is
 * set, triggers one full adapter refresh.
 */
package jp.co.pelvalia.t21.android.ui.fragment.kl01clippingreadlater

import androidx.appcompat.app.AlertDialog
import jp.co.pelvalia.t21.android.ui.fragment.sa21articledetail.Sa21ArticleDetailFragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.CommonNewsBinding2
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel
import jp.co.pelvalia.t21.android.model.database.ReadLaterTable
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsFragment
import jp.co.pelvalia.t21.android.ui.fragment.hf01home.newslist.HomeNewsAdapter
import jp.co.pelvalia.t21.android.util.AnalyticsEvents
import jp.co.pelvalia.t21.android.util.dpToPx

class ClippingReadLaterFragment : CommonNewsFragment<CommonNewsBinding2, Kl01ClippingReadLaterViewModel, ReadLaterTable>(Kl01ClippingReadLaterViewModel::class.java) {

    override fun createAdapter(items: List<ReadLaterTable>): RecyclerView.Adapter<*> {
        // The !! requires totalCountLiveData to hold a value before the adapter is built; a null
        // value throws here.
        val totalCount = viewModel.totalCountLiveData.value!!
        val hasReads = viewModel.hasReadList.value
        val selectedStateLiveData = acViewModel.selectionState
        return HomeNewsAdapter(items,
        totalCount, hasReads, selectedStateLiveData, { it.detailResultItemModel.headline }, { it.detailResultItemModel.mediaName }, { it.detailResultItemModel.pageFromTo }, { it.detailResultItemModel.characterCount }, { it.detailResultItemModel.printedDate }, { it.detailResultItemModel.pdf }, { it.detailResultItemModel.image }
        , { it.keyBody }, null, null, {
            // Only the first image's thumbnail key is used; with no images the key is null.
            it.detailResultItemModel.image?.firstOrNull()?.keyThumbnail
        }, { thumbnailKeyName: String, item: ReadLaterTable -> viewModel.loadThumbnail(thumbnailKeyName, item.apiType.thumbnailApi)
        }, {
            it.detailResultItemModel.teaser
        }, null, {
            // The click callback gets a position into readLaterTables; a missing row opens
            // nothing, and the intent carries a DetailResultItemModel holding only the two keys
            // looked up for that position.
            val readLaterTable = viewModel.readLaterTables.value?.get(it)
            if (readLaterTable != null) {
                viewModel.onArticleOpened(readLaterTable.keyBody)
                startActivity(Sa21ArticleDetailFragment.createArticleDetailIntent(requireContext(),
                    readLaterTable.apiType,
                    viewModel.transitionIdLiveData.value,
                    DetailResultItemModel(keyBody = viewModel.getKeyBody(it), keyBodyFare = viewModel.getKeyBodyFare(it)),
                    true))
            }
        }, {
            // Turns selection mode on with the adapter's current selected-key count, falling back
            // to 0 when the adapter is not a HomeNewsAdapter.
            val em = (binding.newsRecyclerView.adapter as? HomeNewsAdapter<*>)?.getSelectedKeys()?.size ?: 0
            acViewModel.selectionState.value = true to em
        }, HomeNewsAdapter.FooterType.None, null)
    }

    override fun initView() {
        // Registered before the list's own observers, which would take the delete event as a
        // read-later selection.
        observeNonNull(acViewModel.deleteEvent) {
            // The condition passed is whether this fragment is resumed, so pages sharing
            // acViewModel but not in front do not act on the event.
            it.handleContentConditionally(lifecycle.currentState == Lifecycle.State.RESUMED) {
                with(binding.newsRecyclerView.adapter as HomeNewsAdapter<*>) {
                    showDeleteDialog(getSelectedKeys()) {
                        // Selected keys are read again when Delete is tapped, and selection mode
                        // is left only through the completion callback of the deletion.
                        viewModel.deleteByKeyBodies(getSelectedKeys()) {
                            acViewModel.quiteReadLaterSelectedMode()
                        }
                    }
                }
            }
        }
        super.initView()
        binding.countView.setText(R.string.later_registered_list_empty)
        binding.errorView.setText(R.string.mini_guide_read_later_title)
        binding.dateView.setText(R.string.mini_guide_read_later_content)
        // The mini guide starts as the activity's flag, so a guide closed on another page stays hidden,
        // and stays off once 今後表示しない was tapped here.
        viewModel.miniGuideVisible.setValue(acViewModel.showMiniGuide.value == true && SharedPrefModel.getUserModel().isMiniGuideClippingReadLaterEnabled)

        binding.titleView.setOnClickListener {
            // Hides the guide here and in the activity flag but leaves the stored preference,
            // unlike the emptyView handler below.
            viewModel.miniGuideVisible.value = false
            acViewModel.showMiniGuide.value = false
        }

        binding.emptyView.setOnClickListener {
            viewModel.miniGuideVisible.value = false
            acViewModel.showMiniGuide.value = false
            // Persisting the flag keeps the guide off on later visits, since the initial
            // visibility above also requires this preference.
            SharedPrefModel.setUserModel {
                isMiniGuideClippingReadLaterEnabled = false
            }
        }

        acViewModel.also {
            observeNonNull(it.selectionState) {
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    with(binding.newsRecyclerView) {
                        /** 選択中はボトムバーの高さ分だけ下パディングを設定 */
                        setPadding(paddingLeft, paddingTop, paddingRight, if (it.first) this@ClippingReadLaterFragment.context?.dpToPx(58f) ?: 0 else 0)
                    }
                    with(binding.newsRecyclerView.adapter as? HomeNewsAdapter<*>) {
                        this?.deselectAll()
                    }
                }
            }
            observeNonNull(it.selectAllEvent) {
                it.handleContentConditionally(lifecycle.currentState == Lifecycle.State.RESUMED) {
                    with(binding.newsRecyclerView.adapter as? HomeNewsAdapter<*>) {
                        this?.selectAll()
                    }
                    // After select all, the new count is pushed to the activity model so its
                    // selection display matches the adapter.
                    val em = (binding.newsRecyclerView.adapter as? HomeNewsAdapter<*>)?.getSelectedKeys()?.size ?: 0
                    acViewModel.setSelectedCount(em)
                }
            }
        }
        viewModel.also {
            observeNonNull(it.readLaterTables) {
                // Only a list update that follows a delete forces notifyDataSetChanged; resetting
                // the flag stops later updates from doing so.
                if (viewModel.deleting.value == true) {
                    binding.newsRecyclerView.adapter?.notifyDataSetChanged()
                    viewModel.deleting.value = false
                }
            }
        }
    }

    private fun showDeleteDialog(selected: Set<String>, action: () -> Unit) {
        // Without an attached context no dialog appears and the action never runs; Cancel only
        // dismisses. The message is formatted with the selection size, so three selected rows give
        // the count 3.
        context?.let {
            AlertDialog.Builder(it)
                .setTitle(R.string.dialog_title_delete_read_later)
                .setMessage(it.getString(R.string.dialog_content_delete_article, selected.size))
                .setNegativeButton(R.string.dialog_button_cancel, null)
                .setPositiveButton(R.string.dialog_button_delete) { _, _ ->
                    action()
                }.create().show()
        }
    }

    override fun sendFirebaseScreen() {
        // Sends a fixed screen event name each time the base class calls this.
        AnalyticsEvents.sendFirebaseEvent("screen_kl01")
    }

}
