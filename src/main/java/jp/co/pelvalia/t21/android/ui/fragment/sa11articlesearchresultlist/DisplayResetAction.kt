package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel

/**
 * Turns off the confirm dialog and price content display flags
 */
internal object DisplayResetAction : (UserModel) -> Unit {
    /**
     * The passed model is changed in place. Nothing is returned or saved here.
     */
    override fun invoke(userModel: UserModel) {
        userModel.apply {
            confirmDialogDisplay = false
            priceContentDisplay = false
        }
    }
}
