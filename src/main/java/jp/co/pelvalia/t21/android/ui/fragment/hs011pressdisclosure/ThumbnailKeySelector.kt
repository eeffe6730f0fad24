/*
 * Returns the first image's keyThumbnail, or null when the image list is null or empty.
 */
package jp.co.pelvalia.t21.android.ui.fragment.hs011pressdisclosure

import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel

internal object ThumbnailKeySelector : (@kotlin.ParameterName("it") DetailResultItemModel) -> String? {
    override operator fun invoke(it: DetailResultItemModel): String? = it.image?.firstOrNull()?.keyThumbnail
}
