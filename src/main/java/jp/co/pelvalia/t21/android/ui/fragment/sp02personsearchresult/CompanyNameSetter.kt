/*
 * Writes the given company name into cpnam on the user model's psnd021ParamsModel, replacing the
 * earlier value.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel

/** 企業名を設定する */
internal class CompanyNameSetter(private val name: String) : (UserModel) -> Unit {
    override fun invoke(userModel: UserModel) {
        userModel.psnd021ParamsModel.cpnam = name
    }
}
