/*
 * Writes a fixed phone number string into compTelno on the user model's psnd021ParamsModel when
 * invoked.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel

/** 企業電話番号を設定する */
internal class CompTelnoSetter(private val telno: String) : (UserModel) -> Unit {
    override fun invoke(userModel: UserModel) {
        userModel.psnd021ParamsModel.compTelno = telno
    }
}
