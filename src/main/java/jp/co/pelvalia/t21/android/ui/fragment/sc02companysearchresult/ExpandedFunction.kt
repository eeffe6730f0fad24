/*
 * Reports a row as expanded only when it is a group whose expandState passes isOne. Media rows and
 * other items are always reported as collapsed.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import jp.co.pelvalia.t21.android.condition.adapter.isOne
import jp.co.pelvalia.t21.android.model.api.CompanySearchConditionModel.CompanyModel.MediaGrpEntrySubModel

object ExpandedFunction : (Any) -> Boolean {
    override fun invoke(item: Any): Boolean {
        return if(item is MediaGrpEntrySubModel) item.expandState.isOne() else false
    }
}
