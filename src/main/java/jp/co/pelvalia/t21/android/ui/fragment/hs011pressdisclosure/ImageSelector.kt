/*
 * Reads an item's image list for HomeNewsAdapter's related getter, passing null through unchanged.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hs011pressdisclosure

import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel

internal object ImageSelector : (@kotlin.ParameterName("it") DetailResultItemModel) -> List<*>? {
    override operator fun invoke(it: DetailResultItemModel): List<*>? = it.image
}
