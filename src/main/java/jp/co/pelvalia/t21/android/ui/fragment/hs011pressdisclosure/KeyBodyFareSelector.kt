/*
 * Reads an item's keyBodyFare for HomeNewsAdapter's icon title, passing a null value through
 * unchanged.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hs011pressdisclosure

import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel

internal object KeyBodyFareSelector : (@kotlin.ParameterName("it") DetailResultItemModel) -> String? {
    override operator fun invoke(it: DetailResultItemModel): String? = it.keyBodyFare
}
