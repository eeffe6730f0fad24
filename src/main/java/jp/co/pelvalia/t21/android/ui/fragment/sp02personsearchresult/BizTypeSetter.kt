/*
 * Stores the ids of the chosen condition items as the bizType filter on the user model's
 * psnd021ParamsModel.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel
import jp.co.pelvalia.t21.android.model.api.SearchConditionItem

/** 業種フィルタを設定する */
internal class BizTypeSetter(private val items: List<SearchConditionItem>) : (UserModel) -> Unit {
    override fun invoke(userModel: UserModel) {
        // A null id becomes an empty string, so each item keeps its slot and order.
        userModel.psnd021ParamsModel.bizType = items.map { item -> item.id.orEmpty() }
    }
}
