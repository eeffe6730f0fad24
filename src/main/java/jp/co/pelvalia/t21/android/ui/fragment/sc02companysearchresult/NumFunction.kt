/*
 * Turns a row's count into display text. A group or media count becomes its string form, which
 * reads "null" when the count is unset, and any other item returns an empty string early.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import jp.co.pelvalia.t21.android.model.api.CompanySearchConditionModel.CompanyModel.MediaEntryModel
import jp.co.pelvalia.t21.android.model.api.CompanySearchConditionModel.CompanyModel.MediaGrpEntrySubModel

object NumFunction : (Any) -> String {
    override fun invoke(item: Any): String {
        val num =  when (item) {
            is MediaGrpEntrySubModel -> item.num
            is MediaEntryModel -> item.num
            else ->  return ""
        }
        return num.toString()
    }
}
