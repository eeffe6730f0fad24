/*
 * Function object that sets a user model's read-later arrange type to MONTH when invoked.
 */
package jp.co.pelvalia.t21.android.ui.fragment.cs01settingreadlaterarrange

import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel

object ArrangeMonthSetter : (UserModel) -> Unit {
    override fun invoke(user: UserModel) {
        user.readLaterArrange = UserModel.ArrangeType.MONTH
    }
}
