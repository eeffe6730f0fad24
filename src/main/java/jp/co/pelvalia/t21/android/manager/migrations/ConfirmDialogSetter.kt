/*
 * Sets a UserModel's confirm-dialog flag to a fixed value; legacy migration passes it to
 * SharedPrefModel.setUserModel only when the legacy key exists.
 */
package jp.co.pelvalia.t21.android.manager.migrations

import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel

internal class ConfirmDialogSetter(private val display: Boolean) : (UserModel) -> Unit {
    override fun invoke(userModel: UserModel) {
        userModel.confirmDialogDisplay = display
    }
}
