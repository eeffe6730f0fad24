/*
 * Writes a check state into a row. A media row stores the state in its def field. A group passes
 * the state to each of its media, and any other item is silently ignored.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import jp.co.pelvalia.t21.android.model.api.CompanySearchConditionModel.CompanyModel.MediaEntryModel
import jp.co.pelvalia.t21.android.model.api.CompanySearchConditionModel.CompanyModel.MediaGrpEntrySubModel
import jp.co.pelvalia.t21.android.ui.view.CheckState

object CheckStateSetter : (Any, CheckState) -> Unit {
    override fun invoke(item: Any, state: CheckState) {
        when (item) {
            is MediaGrpEntrySubModel -> item.state = state
            is MediaEntryModel -> item.state = state
        }
    }
}
