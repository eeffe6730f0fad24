/*
 * Shows the list of clipped articles for a screen hosted in ContentActivity and launched through
 * createIntent. initData reads the element id from the launch intent and fixes the news tab to the
 * clipping folder before the base fragment takes over. createAdapter maps each article's fields
 * into a HomeNewsAdapter and reports checked items to the activity's view model. initView wires
 * clicks to that shared view model and shows API errors in a dialog.
 */
package jp.co.pelvalia.t21.android.ui.fragment.urlschemeclippinglist

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.FragmentUrlSchemeClippingListBinding
import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.model.NewsTabModel
import jp.co.pelvalia.t21.android.model.api.ArticleModel
import jp.co.pelvalia.t21.android.ui.activity.ContentActivity
import jp.co.pelvalia.t21.android.ui.base.showApiErrorDialogSingle
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsFragment
import jp.co.pelvalia.t21.android.ui.fragment.hf01home.newslist.HomeNewsAdapter

class UrlSchemeClippingListFragment :
    CommonNewsFragment<FragmentUrlSchemeClippingListBinding, UrlSchemeClippingListViewModel, ArticleModel.ResultEntryModel>(
        UrlSchemeClippingListViewModel::class.java,
        R.layout.fragment_url_scheme_clipping_list
    ) {

    companion object {
        private const val EXTRA_ELEMENTS_ID = "extra_element_id"

        /**
         * The id, which may be null, is stored under the same key that initData reads back on this
         * screen.
         */
        fun createIntent(context: Context, elementsId: String?): Intent {
            return ContentActivity.createIntent(
                context,
                ContentActivity.ContentActivityScreen.UrlSchemeClippingList
            ).putExtra(EXTRA_ELEMENTS_ID, elementsId)
        }
    }

    /**
     * totalCountLiveData must already hold a value here, or the !! throws. On selection, three
     * checked keys publish (true, 3). If the current adapter is not a HomeNewsAdapter, the count
     * is 0.
     */
    override fun createAdapter(items: List<ArticleModel.ResultEntryModel>): RecyclerView.Adapter<*> {
        return HomeNewsAdapter(
            items,
            viewModel.totalCountLiveData.value!!,
            viewModel.hasReadList.value,
            acViewModel.selectionState,
            headlineGetter = { it.headline },
            mediaNameGetter = { it.mediaName },
            subtitleGetter = { it.pageFromTo },
            charCountGetter = { it.characterCount },
            printDateGetter = { it.printedDate },
            pdfGetter = { it.pdf },
            relatedGetter = { it.image },
            keyBodyGetter = { it.keyBody },
            iconTitleGetter = { it.keyBodyFare },
            teaserGetter = { it.teaser },
            onItemClick = ::handleItemClick,
            onItemSelected = {
                // Reports selection mode together with the number of checked items
                acViewModel.selectionState.setValue(
                    true to ((binding.newsRecyclerView.adapter as? HomeNewsAdapter<*>)?.getSelectedKeys()?.size ?: 0)
                )
            },
            footerType = HomeNewsAdapter.FooterType.ProgressBar
        )
    }

    override fun initData() {
        // When the extra is absent, elementsId keeps whatever value it already had.
        activity?.intent?.getStringExtra(EXTRA_ELEMENTS_ID)?.let { elementsId ->
            viewModel.elementsId.value = elementsId
        }
        // Both values are set before super.initData(), so they are in place when the base class
        // runs.
        viewModel.newsTab.value = NewsTabModel(null, null, 1, ATCCommonAPI.FOLDER_CLIPPING)
        super.initData()
    }

    override fun initView() {
        super.initView()
        // Lets the layout's bindings read from the activity-scoped view model.
        binding.mainViewModel = acViewModel

        binding.imageView.setOnClickListener {
            acViewModel.onImageClick()
        }

        binding.linearLayout.setOnClickListener {
            acViewModel.onLayoutClick()
        }

        observeNonNull(viewModel.apiErrorEvent) { event ->
            event.handleContent {
                // Touching outside cannot dismiss the dialog, so the user has to pick a button.
                requireContext().showApiErrorDialogSingle(it, isCanceledOnTouchOutside = false)
                    .doOnSuccess { dialogEvent ->
                        // Closing the dialog with button 1 leaves this screen
                        if (dialogEvent.button == 1L) {
                            activity?.finish()
                        }
                    }.bindLife()
            }
        }
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
