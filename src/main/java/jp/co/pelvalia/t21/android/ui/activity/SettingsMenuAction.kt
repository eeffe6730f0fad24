/*
 * Menu action that opens ContentActivity on its Setting screen and then closes the slide menu.
 */
package jp.co.pelvalia.t21.android.ui.activity

import android.widget.LinearLayout
import jp.co.pelvalia.t21.android.ui.view.SlideMenuLayout

class SettingsMenuAction(
    private val layout: LinearLayout,
    private val activity: MainActivity,
    private val slideMenu: SlideMenuLayout?,
) : () -> Unit {
    override fun invoke() {
        with(activity) {
            // The activity itself is the context here, unlike InquiryMenuAction, which uses the
            // layout's context.
            startActivity(
                ContentActivity.createIntent(
                    this,
                    ContentActivity.ContentActivityScreen.Setting,
                ),
            )
            // The menu closes after 1000 ms, so it stays open while Settings starts. A null
            // slideMenu skips the close.
            layout.postDelayed(
                {
                    slideMenu?.isOpen = false
                },
                1000,
            )
        }
    }
}
