/*
 * Reads a row's check state for the shared search-condition adapter. A group reports the value of
 * its state extension, which is computed from its media. A media row reports its own state, and
 * any other item counts as unchecked.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import jp.co.pelvalia.t21.android.model.api.CompanySearchConditionModel.CompanyModel.MediaEntryModel
import jp.co.pelvalia.t21.android.model.api.CompanySearchConditionModel.CompanyModel.MediaGrpEntrySubModel
import jp.co.pelvalia.t21.android.ui.view.CheckState

object CheckStateFunction : (Any) -> CheckState {
    override fun invoke(item: Any): CheckState {
        return when (item) {
            is MediaGrpEntrySubModel -> item.state
            is MediaEntryModel -> item.state
            else -> CheckState.NO_CHECK
        }
    }
}
