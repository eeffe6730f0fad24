/*
 * Sets both ends of the byFrom/byTo range on the user model's psnd021ParamsModel in a single call.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel

/** byFrom / byTo の範囲を設定する */
internal class DateRangeSetter(private val from: String, private val to: String) : (UserModel) -> Unit {
    override fun invoke(userModel: UserModel) {
        // Both bounds are written together, so each call replaces the whole range.
        userModel.psnd021ParamsModel.byFrom = from
        userModel.psnd021ParamsModel.byTo = to
    }
}
