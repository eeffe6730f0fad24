/*
 * Fills each unset field of the user's person search parameters from items flagged def == 1 in the
 * init settings model. Single-value fields take the first flagged item's id, and list fields take
 * every flagged item's non-empty id. Fields that already hold a value or a non-empty list are left
 * alone, and a null model leaves unset fields null.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel
import jp.co.pelvalia.t21.android.model.api.JinjiSearchInitSettingModel
import jp.co.pelvalia.t21.android.model.api.SearchConditionItem

/**
 * Fills unset person search conditions with the defaults of [model].
 */
internal class DefaultSearchConditionsFiller(
    private val model: JinjiSearchInitSettingModel?
) : (UserModel) -> Unit {

    override fun invoke(p1: UserModel) {
        val m = p1.psnd021ParamsModel

        if (m.psnamAgree == null) {
            m.psnamAgree = model?.person?.psnamAgree.defaultId()
        }
        if (m.cpnamAgree == null) {
            m.cpnamAgree = model?.person?.cpnamAgree.defaultId()
        }
        if (m.compAddr.isNullOrEmpty()) {
            m.compAddr = model?.person?.compAddr.defaultIds()
        }
        if (m.bizType.isNullOrEmpty()) {
            m.bizType = model?.person?.bizType.defaultIds()
        }
        if (m.homeTown.isNullOrEmpty()) {
            m.homeTown = model?.person?.homeTown.defaultIds()
        }
        if (m.sort == null) {
            m.sort = model?.person?.sort.defaultId()
        }

        p1.psnd021ParamsModel = m
    }

    private fun Iterable<SearchConditionItem>?.defaultId() : String? = this
        ?.firstOrNull { it.def == 1 }
        ?.id

    /**
     * For example, flagged items with ids "a", "" and null plus an unflagged "b" give ["a"]; a
     * list with no flagged items gives an empty list rather than null.
     */
    private fun Iterable<SearchConditionItem>?.defaultIds() : List<String>? = this
        ?.filter { it.def == 1 && !it.id.isNullOrEmpty() }
        ?.map { it.id.orEmpty() }

}
