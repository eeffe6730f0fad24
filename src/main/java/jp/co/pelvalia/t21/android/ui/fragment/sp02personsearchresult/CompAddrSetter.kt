/*
 * Stores the ids of the chosen condition items as the compAddr filter on the user model's
 * psnd021ParamsModel.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel
import jp.co.pelvalia.t21.android.model.api.SearchConditionItem

/** 企業所在地を設定する */
internal class CompAddrSetter(private val items: List<SearchConditionItem>) : (UserModel) -> Unit {
    override fun invoke(userModel: UserModel) {
        // A null id maps to an empty string, and an empty items list sets the filter to an empty
        // list.
        userModel.psnd021ParamsModel.compAddr = items.map { item -> item.id.orEmpty() }
    }
}
