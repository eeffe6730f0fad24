/*
 * Titles the fixed read-later and print-later tabs by position from the fragment's title array; a
 * position past its two entries throws.
 */
package jp.co.pelvalia.t21.android.ui.fragment.km01clippingchildtab

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

object TabTitleConfigurator: TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        tab.text = Km01ClippingChildTabFragment.childTabTitles()[i]
    }
}
