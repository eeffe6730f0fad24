/*
 * Returns keyThumbnail from an article's first image, or null when the image list is null or
 * empty.
 */
package jp.co.pelvalia.t21.android.ui.fragment.ha01asianews

import jp.co.pelvalia.t21.android.model.api.AsiaNewsModel

internal object KeyThumbnailSelector : (AsiaNewsModel.Article.Result) -> String? {
    override fun invoke(it: AsiaNewsModel.Article.Result): String? = it.image?.firstOrNull()?.keyThumbnail
}
