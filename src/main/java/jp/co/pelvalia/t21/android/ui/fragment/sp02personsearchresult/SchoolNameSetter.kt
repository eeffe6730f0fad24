/*
 * Writes the given school name into schoolName on the user model's psnd021ParamsModel, replacing
 * any earlier value.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel

/** 学校名を設定する */
internal class SchoolNameSetter(private val name: String) : (UserModel) -> Unit {
    override fun invoke(userModel: UserModel) {
        userModel.psnd021ParamsModel.schoolName = name
    }
}
