/*
 * Screen for choosing bookmark elements to add to clipping folders. It asks the view model to load
 * folders, shows them through ClippingAddtoAdapter, and on back press hands the checked ids to the
 * view model before finishing. Each time data emits, the adapter's checked set is rebuilt from the
 * view model's allElements through ClipBookmarkSelection.
 */
package jp.co.pelvalia.t21.android.ui.fragment.km01clippingaddto

import androidx.activity.addCallback
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.ToolbarRecyclerBinding
import jp.co.pelvalia.t21.android.ui.activity.ContentActivity
import jp.co.pelvalia.t21.android.ui.base.BaseFragment
import jp.co.pelvalia.t21.android.util.ClipBookmarkSelection

class Km01ClippingAddtoFragment : BaseFragment<ToolbarRecyclerBinding, Km01ClippingAddtoViewModel>(
    Km01ClippingAddtoViewModel::class.java,
    R.layout.fragment_km01_clippingaddto
) {



    override fun initData() {
        viewModel.loadClippingFolders()
    }

    override fun initView() {
        val adapterPost = ClippingAddtoAdapter()
        binding.recyclerView.adapter = adapterPost
        // Each emission resets the checked ids, so checks not yet applied are replaced by the ones
        // derived from allElements.
        observeNonNull(viewModel.data) {
            adapterPost.submit(
                it,
                viewModel.allElements
                    .map { (myFolder, bookMarkElement) ->
                        ClipBookmarkSelection.syncSelectedBookmarks(
                            myFolder,
                            bookMarkElement
                        )
                    }
                    .flatten()
                    .toSet()
            )
        }
        activity?.onBackPressedDispatcher?.addCallback(this) {
            // The selection is applied only when error is exactly false; null or true skips it,
            // but the activity still finishes.
            if (viewModel.error.value == false) {
                if (viewModel.applySelection(adapterPost.checkedIds)) {
                    // RESULT_UPDATED is set only when applySelection reports true.
                    activity?.setResult(ContentActivity.RESULT_UPDATED)
                }
            }
            activity?.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
