/*
 * Treats every row that is not a group as a leaf, so media rows and unknown items both count.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import jp.co.pelvalia.t21.android.model.api.CompanySearchConditionModel.CompanyModel.MediaGrpEntrySubModel

object IsNotGroupFunction : (Any) -> Boolean {
    override fun invoke(item: Any): Boolean {
        return item !is MediaGrpEntrySubModel
    }
}
