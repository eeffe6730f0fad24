/*
 * Stores a group row's expanded flag as a flag string through toFlagString. Media rows and other
 * items have no expand state, so they are left unchanged.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import jp.co.pelvalia.t21.android.condition.adapter.toFlagString
import jp.co.pelvalia.t21.android.model.api.CompanySearchConditionModel.CompanyModel.MediaGrpEntrySubModel

object ExpandStateSetter : (Any, Boolean) -> Unit {
    override fun invoke(item: Any, expanded: Boolean) {
        when (item) {
            is MediaGrpEntrySubModel -> item.expandState = expanded.toFlagString()
        }
    }
}
