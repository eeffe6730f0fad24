package jp.co.pelvalia.t21.android.ui.fragment.hf01home.newslist

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import androidx.collection.LongSparseArray
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import jp.co.pelvalia.t21.android.ui.fragment.hf01homechildtab.Hf01HomeChildTabFragment
import jp.co.pelvalia.t21.android.util.NewsTabs

class HomeChildTabPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val fragments: LongSparseArray<Hf01HomeChildTabFragment> = LongSparseArray()

    override fun createFragment(position: Int): Fragment {
        // Each page is built from the tab name at its position.
        val fragment = Hf01HomeChildTabFragment(NewsTabs.INSTANCE.tabNames[position])
        val itemId = getItemId(position)
        fragments.put(itemId, fragment)
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && fragments.get(itemId) === fragment) {
                fragments.remove(itemId)
            }
        })
        return fragment
    }

    /**
     * The page count follows NewsTabs.INSTANCE.tabNames. createFragment indexes the same list, so
     * positions stay in range while it is unchanged.
     */
    override fun getItemCount(): Int {
        return NewsTabs.INSTANCE.tabNames.size
    }
}
