/*
 * Menu action that opens the inquiry web view screen and then closes the slide menu.
 */
package jp.co.pelvalia.t21.android.ui.activity

import android.widget.LinearLayout
import jp.co.pelvalia.t21.android.ui.fragment.webview.WebViewFragment
import jp.co.pelvalia.t21.android.ui.view.SlideMenuLayout

class InquiryMenuAction(
    private val layout: LinearLayout,
    private val activity: MainActivity,
    private val slideMenu: SlideMenuLayout?,
) : () -> Unit {
    override fun invoke() {
        with(activity) {
            // The intent is built from the layout's context with the INQUIRY web view type.
            startActivity(
                WebViewFragment.createIntent(
                    layout.context,
                    WebViewFragment.WebViewType.INQUIRY,
                ),
            )
            // The menu stays open while the new screen starts and closes after 1000 ms, compared
            // with 200 ms in HomeMenuAction. A null slideMenu skips the close.
            layout.postDelayed(
                {
                    slideMenu?.isOpen = false
                },
                1000,
            )
        }
    }
}
