/*
 * Gives each row a string key: a group's id or a media's code. A null id, a null code or an
 * unknown item all become an empty string through orEmpty.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import jp.co.pelvalia.t21.android.model.api.CompanySearchConditionModel.CompanyModel.MediaEntryModel
import jp.co.pelvalia.t21.android.model.api.CompanySearchConditionModel.CompanyModel.MediaGrpEntrySubModel

object IdKeyFunction : (Any) -> String {
    override fun invoke(item: Any): String {
        return when (item) {
            is MediaGrpEntrySubModel -> item.id
            is MediaEntryModel -> item.mediaCode
            else -> null
        }.orEmpty()
    }
}
