package jp.co.pelvalia.t21.android.ui.fragment.hf01home

import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.FragmentHf01HomeBinding
import jp.co.pelvalia.t21.android.ui.activity.MainViewModel
import jp.co.pelvalia.t21.android.ui.base.BaseFragment
import jp.co.pelvalia.t21.android.ui.fragment.hf01home.newslist.HomeChildTabPagerAdapter
import jp.co.pelvalia.t21.android.util.NewsTabs
import jp.co.pelvalia.t21.android.util.UrlSchemeHandler.NavigationTarget
import jp.co.pelvalia.t21.android.util.UrlSchemeHandler.UrlFunction

/**
 * The home tab: one page per section (お気に入り, 速報ニュース, きょうの新聞, 最新の雑誌, アジアBiz,
 * 業界ニュース), each a [jp.co.pelvalia.t21.android.ui.fragment.hf01homechildtab.Hf01HomeChildTabFragment].
 */
class Hf01HomeFragment : BaseFragment<FragmentHf01HomeBinding, Hf01HomeViewModel>(
    Hf01HomeViewModel::class.java,
    R.layout.fragment_hf01_home
) {

    override fun initView() {
        binding.viewPager.adapter = HomeChildTabPagerAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = NewsTabs.INSTANCE.tabNames[position]
        }.attach()
    }

    private val acViewModel by lazy { ViewModelProvider(requireActivity()).get(MainViewModel::class.java) }

    /**
     * A menu or search URL scheme first shows the section its menuId names (once per event); the
     * section's page then takes the event (its media tab and keyword, or the industry).
     */
    override fun observe() {
        observeNonNull(acViewModel.urlSchemeEvent) { event ->
            val data = event.peekContent()
            if (viewModel.shownUrlScheme === event || (data.functionId != UrlFunction.Menu.path && data.functionId != UrlFunction.Search.path)) return@observeNonNull
            viewModel.shownUrlScheme = event
            val menuId = data.functionParamMap["menuId"] ?: ""
            val section = mapOf(
                NavigationTarget.PromptNews to NewsTabs.Tab.BreakingNews, NavigationTarget.Newspaper to NewsTabs.Tab.TodayNews,
                NavigationTarget.Magazine to NewsTabs.Tab.Magazine, NavigationTarget.Industry to NewsTabs.Tab.IndustryNews,
            ).entries.firstOrNull { menuId.contains(it.key.path) }?.value ?: return@observeNonNull
            binding.viewPager.setCurrentItem(NewsTabs.INSTANCE.tabNames.indexOf(section.label), false)
        }
    }
}
