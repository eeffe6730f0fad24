/*
 * Copies a fetched user setting into a user model, defaulting the page size and filling the
 * display flags only while they are still unset.
 */
package jp.co.pelvalia.t21.android.ui.fragment.cl01login

import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel
import jp.co.pelvalia.t21.android.model.api.UserSettingModel

internal class UserSettingApplier(private val model: UserSettingModel) : (UserModel) -> Unit {
    override fun invoke(receiver: UserModel) {
        receiver.userSetting = model.userSetting
        // With no setting or no value, numberPerPage falls back to 20.
        receiver.numberPerPage = model.userSetting?.numberPerPage ?: 20

        // Only fill in display flags that have not been set yet
        if (receiver.confirmDialogDisplay == null) {
            // The flag is true only for exactly "Y"; a null setting or any other value gives
            // false.
            receiver.confirmDialogDisplay = "Y" == model.userSetting?.confirmInsertFlg
        }
        if (receiver.priceContentDisplay == null) {
            receiver.priceContentDisplay = "Y" == model.userSetting?.priceShow
        }

    }
}
