/*
 * Function object that sets priceContentDisplay and then confirmDialogDisplay on the given
 * UserModel to false.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sp11personsearchresultlist

import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel

/**
 * priceContentDisplay、confirmDialogDisplayともfalseに設定する
 */
internal object ClearPriceAndConfirmFlags : (UserModel) -> Unit {
    override operator fun invoke(userModel: UserModel) {
        userModel.priceContentDisplay = false
        userModel.confirmDialogDisplay = false
    }
}
