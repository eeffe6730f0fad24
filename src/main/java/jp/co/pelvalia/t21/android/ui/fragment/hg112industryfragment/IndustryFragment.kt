package jp.co.pelvalia.t21.android.ui.fragment.hg112industryfragment

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.Hg112IndustryBinding
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.model.NewsTabModel
import jp.co.pelvalia.t21.android.ui.base.BaseFragment
import jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist.ResetPriceDialogSettings
import jp.co.pelvalia.t21.android.ui.fragment.sa21articledetail.Sa21ArticleDetailFragment
import jp.co.pelvalia.t21.android.ui.view.CheckPriceDialog
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar
import jp.co.pelvalia.t21.android.ui.view.NewsListAction

/**
 * An industry page: the industry's name in the toolbar and its news below. Used for an industry
 * tab of home (a tab without an industry list) and for each page of the industry screen.
 */
class IndustryFragment() : BaseFragment<Hg112IndustryBinding, Hg112IndustryViewModel>(
    Hg112IndustryViewModel::class.java,
    R.layout.fragment_hg11_2_industryfragment
) {

    /** The tab goes into the arguments, under the key the news pages use. */
    constructor(data: NewsTabModel) : this() {
        arguments = bundleOf("common_news_args_key" to data)
    }

    override fun initData() {
        (arguments?.getSerializable("common_news_args_key") as? NewsTabModel)?.let { viewModel.newsTab.value = it }
    }

    /** The news loads when the page is first shown. */
    override fun lazyInitData() {
        viewModel.fetchNews()
    }

    override fun initView() {
        val toolbar = binding.root.findViewById<CustomToolbar>(R.id.tool_bar)
        val recyclerView = binding.root.findViewById<RecyclerView>(R.id.industry_news_recycler_view)
        observeNonNull(viewModel.newsTab) { toolbar.title = it.mediaName }
        observeNonNull(viewModel.newsList) { news ->
            (recyclerView.adapter as? IndustryNewsAdapter ?: IndustryNewsAdapter { handleItemClick(it) }.also { recyclerView.adapter = it })
                .replaceItems(news)
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // At the bottom the next page loads.
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.loadMore()
                }
            }
        })
    }

    override fun observe() {
        // The price confirmation of the other news lists; the article opens from its positive button.
        observeNonNull(viewModel.priceDialogEvent) {
            it.handleContentConditionally(it.peekContent().dialogType == NewsListAction.DETAIL) { data ->
                CheckPriceDialog.showDetailPriceDialog(
                    requireContext(), SharedPrefModel.getUserModel().showPriceContent(),
                    headline = data.headline ?: "",
                    model = data.priceModel,
                    onPositive = { reset ->
                        // Both display flags are cleared before the detail opens.
                        if (reset) SharedPrefModel.setUserModel(modify = ResetPriceDialogSettings)
                        openArticleDetail(viewModel.newsList.value?.indexOfFirst { item -> item.keyBody == data.keybodys?.firstOrNull() } ?: -1)
                    }
                )
            }
        }
    }

    /** A tap on a row: the price confirmation, or the article at once when the user turned it off. */
    private fun handleItemClick(pos: Int) {
        if (!viewModel.handleSelection(pos)) openArticleDetail(pos)
    }

    /** Opens the article at [pos] in the detail screen. */
    private fun openArticleDetail(pos: Int) {
        val model = viewModel.newsList.value?.getOrNull(pos) ?: return
        val type = viewModel.newsTab.value?.apiType ?: return
        startActivity(Sa21ArticleDetailFragment.createArticleDetailIntent(requireContext(), type, viewModel.transitionId, model))
    }
}
