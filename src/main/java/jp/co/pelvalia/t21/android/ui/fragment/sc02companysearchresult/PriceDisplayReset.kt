/*
 * Turns off the price content and confirm dialog display flags on a UserModel, but only when built
 * with reset set to true.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel

/** Equivalent to: if (reset) { UserModel.setPriceContentDisplay(false); setConfirmDialogDisplay(false) } */
internal class PriceDisplayReset(
    private val reset: Boolean,
) : Function1<UserModel, Unit> {
    override fun invoke(userModel: UserModel) {
        // With reset false, invoking leaves both flags unchanged.
        if (reset) {
            userModel.priceContentDisplay = false
            userModel.confirmDialogDisplay = false
        }
    }
}
