/*
 * Shows the article news tab on the shared common-news layout. CommonNewsFragment gets the tab
 * data and Hf01ArticleNewsViewModel, and this class only picks the row adapter.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hf01articlenews

import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.CommonNewsBinding2
import jp.co.pelvalia.t21.android.model.NewsTabModel
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsFragment

/**
 * 記事ニュースの一覧 (NEWS_ARTICLES): a home tab's page.
 */
class ArticleNewsFragment(data: NewsTabModel? = null) :
    CommonNewsFragment<CommonNewsBinding2, Hf01ArticleNewsViewModel, DetailResultItemModel>(
        data, Hf01ArticleNewsViewModel::class.java, R.layout.fragment_common_news
    ) {

    /**
     * The rows are DetailResultItemModel headlines, so the shared detail-news adapter draws them.
     */
    override fun createAdapter(items: List<DetailResultItemModel>): RecyclerView.Adapter<*> = createDetailNewsAdapter(items)
}
