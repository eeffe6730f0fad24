/*
 * Reads an item's pageFromTo for HomeNewsAdapter's subtitle, passing a null value through
 * unchanged.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hs011pressdisclosure

import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel

internal object PageFromToSelector : (@kotlin.ParameterName("it") DetailResultItemModel) -> String? {
    override operator fun invoke(it: DetailResultItemModel): String? = it.pageFromTo
}
