/*
 * Reads an item's character count for HomeNewsAdapter, passing a null value through unchanged.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hs011pressdisclosure

import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel

internal object CharacterCountSelector : (@kotlin.ParameterName("it") DetailResultItemModel) -> String? {
    override operator fun invoke(it: DetailResultItemModel): String? = it.characterCount
}
