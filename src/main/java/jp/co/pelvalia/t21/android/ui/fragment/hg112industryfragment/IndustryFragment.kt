package jp.co.pelvalia.t21.android.ui.fragment.hg112industryfragment

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.Hg112IndustryBinding
import jp.co.pelvalia.t21.android.model.NewsTabModel
import jp.co.pelvalia.t21.android.ui.base.BaseFragment
import jp.co.pelvalia.t21.android.ui.view.CustomToolbar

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
            (recyclerView.adapter as? IndustryNewsAdapter ?: IndustryNewsAdapter().also { recyclerView.adapter = it })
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
}
