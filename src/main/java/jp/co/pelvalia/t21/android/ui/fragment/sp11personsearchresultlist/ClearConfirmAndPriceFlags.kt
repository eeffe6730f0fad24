/*
 * Function object that sets confirmDialogDisplay and then priceContentDisplay on the given
 * UserModel to false.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sp11personsearchresultlist

import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel

/**
 * confirmDialogDisplay、priceContentDisplayともfalseに設定する
 */
internal object ClearConfirmAndPriceFlags : (UserModel) -> Unit {
    override fun invoke(userModel: UserModel) {
        userModel.confirmDialogDisplay = false
        userModel.priceContentDisplay = false
    }
}
