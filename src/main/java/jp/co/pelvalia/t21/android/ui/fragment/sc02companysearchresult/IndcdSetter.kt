/*
 * Writes the ids of the given search condition items into the indcd list of a UserModel's crpd021
 * parameters.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel
import jp.co.pelvalia.t21.android.model.api.SearchConditionItem

/** Equivalent to: UserModel.getCrpd021ParamsModel().indcd = items.map { it.id.orEmpty() } */
internal class IndcdSetter(
    private val items: List<SearchConditionItem>,
) : Function1<UserModel, Unit> {
    override fun invoke(userModel: UserModel) {
        // A null id becomes an empty string, so the list has one entry per item, in order, and no
        // items gives an empty list.
        userModel.crpd021ParamsModel.indcd = items.map { it.id.orEmpty() }
    }
}
