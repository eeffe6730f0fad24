/*
 * Picks the label shown for a row: a group's text or a media's name. A missing value or an unknown
 * item gives an empty string.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import jp.co.pelvalia.t21.android.model.api.CompanySearchConditionModel.CompanyModel.MediaEntryModel
import jp.co.pelvalia.t21.android.model.api.CompanySearchConditionModel.CompanyModel.MediaGrpEntrySubModel

object TextFunction : (Any) -> String {
    override fun invoke(item: Any): String {
        return (when (item) {
            is MediaGrpEntrySubModel -> item.text
            is MediaEntryModel -> item.mediaName
            else -> null
        }).orEmpty()
    }
}
