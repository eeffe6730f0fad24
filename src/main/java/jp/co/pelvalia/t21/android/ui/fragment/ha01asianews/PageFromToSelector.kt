/*
 * Returns an article result's pageFromTo value, or null, for HomeNewsAdapter to display.
 */
package jp.co.pelvalia.t21.android.ui.fragment.ha01asianews

import jp.co.pelvalia.t21.android.model.api.AsiaNewsModel

internal object PageFromToSelector : (AsiaNewsModel.Article.Result) -> String? {
    override fun invoke(it: AsiaNewsModel.Article.Result): String? = it.pageFromTo
}
