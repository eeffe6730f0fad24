/*
 * Maps rows to the view type ids the adapter receives: 0 for a group, 1 for a media and -1 for
 * anything else.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import jp.co.pelvalia.t21.android.model.api.CompanySearchConditionModel.CompanyModel.MediaEntryModel
import jp.co.pelvalia.t21.android.model.api.CompanySearchConditionModel.CompanyModel.MediaGrpEntrySubModel

object ViewTypeFunction : (Any) -> Int {
    override fun invoke(item: Any): Int {
        return when (item) {
            is MediaGrpEntrySubModel -> 0
            is MediaEntryModel -> 1
            else -> -1
        }
    }
}
