/*
 * Stores the id of the chosen sort item as the sort value in a UserModel's crpd021 parameters.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel
import jp.co.pelvalia.t21.android.model.api.SearchConditionItem

/** Equivalent to: UserModel.getCrpd021ParamsModel().sort = item?.id */
internal class SortSetter(
    private val item: SearchConditionItem?,
) : Function1<UserModel, Unit> {
    override fun invoke(userModel: UserModel) {
        // A null item stores null, which overwrites any earlier sort value.
        userModel.crpd021ParamsModel.sort = item?.id
    }
}
