/*
 * Builds one ViewPager2 page per NewsTabModel, choosing the fragment class from the tab's apiType
 * and passing the tab model to that fragment's constructor. The page count is the size of the tabs
 * list, so each position indexes that list directly.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hf01home.newslist

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.model.NewsTabModel
import jp.co.pelvalia.t21.android.ui.fragment.ha01asianews.AsiaNewsFragment
import jp.co.pelvalia.t21.android.ui.fragment.hf01articlenews.ArticleNewsFragment
import jp.co.pelvalia.t21.android.ui.fragment.hg01industry.Hg01IndustryFragment
import jp.co.pelvalia.t21.android.ui.fragment.hg112industryfragment.IndustryFragment
import jp.co.pelvalia.t21.android.ui.fragment.hm01magazine.MagazineFragment
import jp.co.pelvalia.t21.android.ui.fragment.hs011pressdisclosure.Hs011PressDisclosureFragment
import jp.co.pelvalia.t21.android.ui.fragment.hs012confidence.ConfidenceFragment
import jp.co.pelvalia.t21.android.ui.fragment.hs01breakingnews.BreakingNewsFragment
import jp.co.pelvalia.t21.android.ui.fragment.ht01hometodaynews.Ht01HomeTodayNewsFragment

class NewsTabPagerAdapter(private val tabs: List<NewsTabModel>, fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        // DISCLOSURE and PRESS_RELEASE share one fragment class. Any apiType not listed here
        // throws RuntimeException, so every tab in the list must carry one of these types.
        return when (tabs[position].apiType) {
            ATCCommonAPI.NEWS_ARTICLES -> ArticleNewsFragment(tabs[position])
            ATCCommonAPI.NEWS -> BreakingNewsFragment(tabs[position])
            ATCCommonAPI.DISCLOSURE,
            ATCCommonAPI.PRESS_RELEASE,
            -> Hs011PressDisclosureFragment(tabs[position])
            ATCCommonAPI.CONFIDENCE -> ConfidenceFragment(tabs[position])
            ATCCommonAPI.TODAY_NEWS -> Ht01HomeTodayNewsFragment(tabs[position])
            ATCCommonAPI.MAGAZINE -> MagazineFragment(tabs[position])
            // INDUSTRY tabs get Hg01IndustryFragment when industryList is non-null and
            // IndustryFragment otherwise. For example, a tab whose industryList is present but
            // empty still gets Hg01IndustryFragment.
            ATCCommonAPI.INDUSTRY -> if (tabs[position].industryList != null) Hg01IndustryFragment(tabs[position]) else IndustryFragment(tabs[position])
            ATCCommonAPI.ASIA_NEWS -> AsiaNewsFragment(tabs[position])
            else -> throw RuntimeException()
        }
    }

    override fun getItemCount(): Int {
        return tabs.size
    }
}
