/*
 * Reads an item's PDF list for HomeNewsAdapter, passing a null value through unchanged.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hs011pressdisclosure

import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel

internal object PdfSelector : (@kotlin.ParameterName("it") DetailResultItemModel) -> List<*>? {
    override operator fun invoke(it: DetailResultItemModel): List<*>? = it.pdf
}
