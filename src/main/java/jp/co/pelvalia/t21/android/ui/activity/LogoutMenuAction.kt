/*
 * Menu action that shows a logout confirmation dialog and, for dialog results that pass
 * ActiveIdFilter, calls tryLogout on sessionViewModel.
 */
package jp.co.pelvalia.t21.android.ui.activity

import android.widget.LinearLayout
import jp.co.pelvalia.t21.android.R
import jp.co.pelvalia.t21.android.ui.view.SlideMenuLayout
import jp.co.pelvalia.t21.android.util.DialogHelper

class LogoutMenuAction(
    private val layout: LinearLayout,
    private val activity: MainActivity,
    slideMenu: SlideMenuLayout?,
) : () -> Unit {
    override fun invoke() {
        // The dialog texts come from string resources in this order: title, message, OK label and
        // cancel label. The finished chain is handed to bindLifeFlowable from the activity's
        // scope.
        with(activity) {
            // The !! throws if layout.context is null. tryLogout is only reached through the doOnSuccess
            // callback.
            DialogHelper
                .singleDialogEventFromRes(
                    layout.context!!,
                    R.string.confirm_logout_dialog_title,
                    R.string.confirm_logout_dialog_message,
                    R.string.dialog_ok,
                    R.string.dialog_button_cancel,
                ).filter(ActiveIdFilter)
                .doOnSuccess { sessionViewModel.tryLogout() }
                .bindLifeFlowable()
        }
    }
}
