/*
 * Puts the breaking-news list on the shared news-list screen: CommonNewsFragment with
 * Hs01BreakingNewsViewModel and the common layout. The optional tab goes straight to the base
 * class, and the items become rows through createDetailNewsAdapter.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hs01breakingnews

import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.CommonNewsBinding2
import jp.co.pelvalia.t21.android.model.NewsTabModel
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsFragment

/**
 * 速報ニュースの一覧 (NEWS): a home tab's page.
 */
class BreakingNewsFragment(data: NewsTabModel? = null) :
    CommonNewsFragment<CommonNewsBinding2, Hs01BreakingNewsViewModel, DetailResultItemModel>(
        data, Hs01BreakingNewsViewModel::class.java, R.layout.fragment_common_news
    ) {

    override fun createAdapter(items: List<DetailResultItemModel>): RecyclerView.Adapter<*> = createDetailNewsAdapter(items)
}
