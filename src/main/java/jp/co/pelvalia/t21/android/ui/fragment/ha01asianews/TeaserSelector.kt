/*
 * Returns an article result's teaser text, or null, for HomeNewsAdapter to display.
 */
package jp.co.pelvalia.t21.android.ui.fragment.ha01asianews

import jp.co.pelvalia.t21.android.model.api.AsiaNewsModel

// テキスト系
internal object TeaserSelector : (AsiaNewsModel.Article.Result) -> String? {
    override fun invoke(it: AsiaNewsModel.Article.Result): String? = it.teaser
}
