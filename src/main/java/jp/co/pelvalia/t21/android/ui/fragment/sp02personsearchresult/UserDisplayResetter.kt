/*
 * Turns off both the price content display flag and the confirmation dialog flag on the given user
 * model.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel

internal object UserDisplayResetter : (UserModel) -> Unit {
    override fun invoke(userModel: UserModel) {
        userModel.priceContentDisplay = false
        userModel.confirmDialogDisplay = false
    }
}
