/*
 * Puts the magazine list on the shared news-list screen: CommonNewsFragment with
 * Hm01MagazineViewModel and the common layout. The optional tab goes straight to the base class,
 * and each loaded item list becomes rows through createDetailNewsAdapter.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hm01magazine

import androidx.recyclerview.widget.RecyclerView
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.CommonNewsBinding2
import jp.co.pelvalia.t21.android.model.NewsTabModel
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel
import jp.co.pelvalia.t21.android.ui.fragment.commonnews.CommonNewsFragment

/**
 * 最新の雑誌の一覧 (MAGAZINE): a home tab's page.
 */
class MagazineFragment(data: NewsTabModel? = null) :
    CommonNewsFragment<CommonNewsBinding2, Hm01MagazineViewModel, DetailResultItemModel>(
        data, Hm01MagazineViewModel::class.java, R.layout.fragment_common_news
    ) {

    override fun createAdapter(items: List<DetailResultItemModel>): RecyclerView.Adapter<*> = createDetailNewsAdapter(items)
}
