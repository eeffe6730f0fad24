package jp.co.pelvalia.t21.android.ui.fragment.hf01home.newslist

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import jp.co.pelvalia.t21.android.ui.fragment.hf01homechildtab.Hf01HomeChildTabFragment
import jp.co.pelvalia.t21.android.util.NewsTabs

class HomeChildTabPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        // Each page is built from the tab name at its position.
        return Hf01HomeChildTabFragment(NewsTabs.INSTANCE.tabNames[position])
    }

    /**
     * The page count follows NewsTabs.INSTANCE.tabNames. createFragment indexes the same list, so
     * positions stay in range while it is unchanged.
     */
    override fun getItemCount(): Int {
        return NewsTabs.INSTANCE.tabNames.size
    }
}
