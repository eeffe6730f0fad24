/*
 * Turns off both the price content display flag and the confirm dialog flag on a user model.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel

object ResetPriceDialogSettings : Function1<UserModel, Unit> {
    override fun invoke(setUserModel: UserModel) {
        setUserModel.priceContentDisplay = false
        setUserModel.confirmDialogDisplay = false
    }
}
