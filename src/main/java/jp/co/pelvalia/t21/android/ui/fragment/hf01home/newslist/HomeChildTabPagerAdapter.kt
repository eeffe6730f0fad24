package jp.co.pelvalia.t21.android.ui.fragment.hf01home.newslist

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import e.d.d_2

import jp.co.pelvalia.t21.android.ui.fragment.hf01homechildtab.Hf01HomeChildTabFragment
import jp.co.pelvalia.t21.android.util.NewsTabs

class HomeChildTabPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val fragments: d_2<Hf01HomeChildTabFragment> = d_2()

    override fun createFragment(position: Int): Fragment {
        // Each page is built from the tab name at its position.
        val fragment = Hf01HomeChildTabFragment(NewsTabs.getTabNames()[position])
        fragments.q(getItemId(position), fragment)
        return Hf01HomeChildTabFragment(NewsTabs.getTabNames()[position])
    }

    /**
     * The page count follows NewsTabs.getTabNames(). createFragment indexes the same list, so
     * positions stay in range while it is unchanged.
     */
    override fun getItemCount(): Int {
        return NewsTabs.getTabNames().size
    }
}
