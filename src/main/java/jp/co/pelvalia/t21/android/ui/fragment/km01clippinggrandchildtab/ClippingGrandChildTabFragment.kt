/*
 * Shows a list of article entries for one bookmark element, built on CommonNewsFragment's list
 * handling. The secondary constructor packs a NewsTabModel and a JSON string into the fragment
 * arguments. initData decodes that string and gives the result to the view model before the base
 * class starts its own setup. createAdapter then turns the loaded entries into a HomeNewsAdapter,
 * wiring row fields, PDF downloads, clicks and multi-selection back to the view model and
 * acViewModel.
 */
package jp.co.pelvalia.t21.android.ui.fragment.km01clippinggrandchildtab

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.CommonNewsBinding2
import jp.co.pelvalia.t21.android.model.NewsTabModel
import jp.co.pelvalia.t21.android.model.api.ArticleModel
import jp.co.pelvalia.t21.android.model.api.BookMarkElementModel
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsFragment
import jp.co.pelvalia.t21.android.ui.fragment.hf01home.newslist.HomeNewsAdapter
import jp.co.pelvalia.t21.android.update.http.MoshiProvider
import jp.co.pelvalia.t21.android.util.JsonConverter

class ClippingGrandChildTabFragment() :
    CommonNewsFragment<CommonNewsBinding2, Km01ClippingGrandChildTabViewModel, ArticleModel.ResultEntryModel>(
        Km01ClippingGrandChildTabViewModel::class.java,
    ) {
    /**
     * Values go into the arguments Bundle so they survive re-creation, when Android rebuilds the
     * fragment through the no-argument constructor.
     */
    constructor(data: NewsTabModel, childTabModel: String) : this() {
        val bundle = Bundle()
        bundle.putSerializable("common_news_args_key", data)
        bundle.putString("extra_key_grand_child_tab_type", childTabModel)
        arguments = bundle
    }

    // The grand child tab type argument holds a BookMarkElementModel serialized as JSON.
    private fun readBookMarkArgument(): BookMarkElementModel? {
        val argumentJsonStr = arguments?.getString("extra_key_grand_child_tab_type") ?: return null
        return JsonConverter.fromJson(argumentJsonStr, BookMarkElementModel::class.java, MoshiProvider.moshi)
    }

    /**
     * On each selection, acViewModel.selectionState gets Pair(true, number of selected keys), or a
     * count of 0 when the current adapter is not a HomeNewsAdapter.
     */
    override fun createAdapter(items: List<ArticleModel.ResultEntryModel>): RecyclerView.Adapter<*> =
        HomeNewsAdapter(
            items = items,
            noFooterPosition = viewModel.totalCountLiveData.value!!,
            hasReadTables = viewModel.hasReadList.value,
            isSelectedMode = acViewModel.selectionState,
            headlineGetter = { it.headline },
            mediaNameGetter = { it.mediaName },
            subtitleGetter = { it.pageFromTo },
            charCountGetter = { it.characterCount },
            printDateGetter = { it.printedDate },
            pdfGetter = { it.pdf },
            relatedGetter = { it.image },
            keyBodyGetter = { it.keyBody },
            iconTitleGetter = { it.keyBodyFare },
            thumbGetter = { it.image?.firstOrNull()?.keyThumbnail },
            pdfDownloader = { key, _ ->
                this.viewModel.downloadFile(key)
            },
            teaserGetter = { it.teaser },
            onItemClick = ::handleItemClick,
            onItemSelected = {
                acViewModel.selectionState.value = Pair(
                    true,
                    (binding.newsRecyclerView.adapter as? HomeNewsAdapter<*>)?.getSelectedKeys()?.size ?: 0,
                )
            },
            footerType = HomeNewsAdapter.FooterType.ProgressBar,
        )

    override fun initData() {
        // This must come before super.initData so any loading the base class starts already sees
        // the decoded element; a missing argument stores null.
        viewModel.getChildTabModel().value = readBookMarkArgument()
        super.initData()
    }

    override fun sendFirebaseScreen() {}

    override fun initView() {
        super.initView()
        // Runs after super.initView so this text replaces whatever the base class put in the count
        // view.
        binding.countView.setText(R.string.folder_registered_list_empty)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
