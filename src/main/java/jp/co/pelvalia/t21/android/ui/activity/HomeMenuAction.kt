/*
 * Menu action that switches the bottom navigation to the home tab and then closes the slide menu.
 */
package jp.co.pelvalia.t21.android.ui.activity

import android.widget.LinearLayout
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.ui.view.SlideMenuLayout

class HomeMenuAction(
    private val layout: LinearLayout,
    private val activity: MainActivity,
    private val slideMenu: SlideMenuLayout?,
) : () -> Unit {
    override fun invoke() {
        with(activity) {
            // The assignment is skipped when home is already selected, so the tab is not selected
            // a second time.
            if (binding.bottomNavView.selectedItemId != R.id.home) {
                binding.bottomNavView.selectedItemId = R.id.home
            }
            // The slide menu closes 200 ms later, and nothing closes if slideMenu is null.
            layout.postDelayed(
                {
                    slideMenu?.isOpen = false
                },
                200,
            )
        }
    }
}
