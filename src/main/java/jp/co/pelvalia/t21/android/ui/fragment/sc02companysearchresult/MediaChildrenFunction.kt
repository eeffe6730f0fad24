/*
 * Lists a row's children, which are a group's media. The result is an empty list when the group
 * has no media or the item is not a group.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import jp.co.pelvalia.t21.android.model.api.CompanySearchConditionModel.CompanyModel.MediaGrpEntrySubModel

object MediaChildrenFunction : (Any) -> List<Any> {
    override fun invoke(item: Any): List<Any> {
        return when (item) {
            is MediaGrpEntrySubModel -> item.media.orEmpty()
            else -> listOf()
        }
    }
}
