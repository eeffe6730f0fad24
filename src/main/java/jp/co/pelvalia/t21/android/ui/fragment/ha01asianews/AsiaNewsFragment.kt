/*
 * Shows Asia news articles as a list by giving the shared CommonNewsFragment base the
 * HA01AsiaNewsViewModel type and the common news layout. In createAdapter, an override of the base
 * class, the article results are joined with the total count and read list from the view model and
 * handed to a HomeNewsAdapter. The adapter is given this package's selector objects, each of which
 * pulls one field out of an article result. Selection changes are posted to acViewModel's
 * selectionState, and download requests go to viewModel.downloadFile.
 */
package jp.co.pelvalia.t21.android.ui.fragment.ha01asianews

import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.CommonNewsBinding2
import jp.co.pelvalia.t21.android.model.NewsTabModel
import jp.co.pelvalia.t21.android.model.api.AsiaNewsModel
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsFragment
import jp.co.pelvalia.t21.android.ui.fragment.hf01home.newslist.HomeNewsAdapter

class AsiaNewsFragment(model: NewsTabModel? = null) : CommonNewsFragment<
        CommonNewsBinding2,
        HA01AsiaNewsViewModel,
        AsiaNewsModel.Article.Result
        >(
    model,
    HA01AsiaNewsViewModel::class.java,
    R.layout.fragment_common_news
) {

    override fun createAdapter(items: List<AsiaNewsModel.Article.Result>): RecyclerView.Adapter<*> {
        // The !! throws if totalCountLiveData has no value yet, so this must only run after the
        // total count has been posted.
        val totalCount = viewModel.totalCountLiveData.value!!
        val labels = viewModel.hasReadList.value

        // Arguments up to TeaserSelector are positional, so their order must match
        // HomeNewsAdapter's parameters, with the two nulls filling unused slots. On each selection
        // the callback recounts the selected keys from whatever adapter the RecyclerView holds
        // now, giving 0 if there is none or it is another type, and posts Pair(true, count), for
        // example Pair(true, 3) after three picks.
        return HomeNewsAdapter(
            items,
            totalCount,
            labels,
            acViewModel.selectionState,
            HeadlineSelector,
            MediaNameSelector,
            PageFromToSelector,
            CharacterCountSelector,
            PrintedDateSelector,
            PdfSelector,
            null,
            KeyBodySelector,
            KeyBodyFareSelector,
            null,
            KeyThumbnailSelector,
            { url, _ ->
                viewModel.downloadFile(url)
            },
            TeaserSelector,
            onItemClick = { position -> handleItemClick(position) },
            onItemSelected = {
                val checkedCountState = acViewModel.selectionState
                val selectedCount = binding.newsRecyclerView?.adapter?.let { adapter ->
                    (adapter as? HomeNewsAdapter<*>)?.getSelectedKeys()?.size ?: 0
                } ?: 0
                checkedCountState.value = Pair(true, selectedCount)
            },
            footerType = HomeNewsAdapter.FooterType.ProgressBar
        )
    }

    // Left empty, so no screen event is sent for this screen.
    override fun sendFirebaseScreen() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
