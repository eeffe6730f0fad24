package jp.co.pelvalia.t21.android.ui.fragment.hf01home

import com.google.android.material.tabs.TabLayoutMediator
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.databinding.FragmentHf01HomeBinding
import jp.co.pelvalia.t21.android.ui.base.BaseFragment
import jp.co.pelvalia.t21.android.ui.fragment.hf01home.newslist.HomeChildTabPagerAdapter
import jp.co.pelvalia.t21.android.util.NewsTabs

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
}
