/*
 * Builds the list adapter for the press and timely-disclosure news tab by wiring this tab's item
 * getters and view-model state into the shared HomeNewsAdapter. CommonNewsFragment supplies the
 * loaded items to createAdapter. The adapter reads each field through the selector objects and
 * sends PDF downloads and item clicks back to this fragment. It also writes the current checked
 * count into acViewModel.selectionState.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hs011pressdisclosure

import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.CommonNewsBinding2
import jp.co.pelvalia.t21.android.model.NewsTabModel
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsFragment
import jp.co.pelvalia.t21.android.ui.fragment.hf01home.newslist.HomeNewsAdapter

/**
 *  ニュース一覧 [HS011 プレス・適時開示]
 */
class Hs011PressDisclosureFragment(data: NewsTabModel? = null) :
    CommonNewsFragment<CommonNewsBinding2, Hs011PressDisclosureViewModel, DetailResultItemModel>(
        data, Hs011PressDisclosureViewModel::class.java, R.layout.fragment_common_news
    ) {

    override fun createAdapter(items: List<DetailResultItemModel>): RecyclerView.Adapter<*> =
        items.let { news ->
            val sectionCount = viewModel.totalCountLiveData.value!!
            val sectionNames = viewModel.hasReadList.value
            // The same selectionState goes to the adapter as isSelectedMode and is rewritten by
            // onItemSelected as a pair of true and the checked count, e.g. true to 3. The count
            // falls back to 0 when the recycler view is absent or its adapter is not a
            // HomeNewsAdapter.
            val detailListController = acViewModel.selectionState
            HomeNewsAdapter(
                items = news,
                noFooterPosition = sectionCount,
                hasReadTables = sectionNames,
                isSelectedMode = detailListController,
                headlineGetter = HeadlineSelector,
                mediaNameGetter = MediaNameSelector,
                subtitleGetter = PageFromToSelector,
                charCountGetter = CharacterCountSelector,
                printDateGetter = PrintedDateSelector,
                pdfGetter = PdfSelector,
                relatedGetter = ImageSelector,
                keyBodyGetter = KeyBodySelector,
                iconTitleGetter = KeyBodyFareSelector,
                thumbGetter = ThumbnailKeySelector,
                pdfDownloader = { key, _ -> viewModel.downloadFile(key) },
                teaserGetter = TeaserSelector,
                onItemClick = { handleItemClick(it) },
                onItemSelected = {
                    // Publish the selection mode together with the number of checked items
                    acViewModel.selectionState.value =
                        true to ((binding.newsRecyclerView?.adapter as? HomeNewsAdapter<*>)?.getSelectedKeys()?.size ?: 0)
                },
                footerType = HomeNewsAdapter.FooterType.ProgressBar
            )
        }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
