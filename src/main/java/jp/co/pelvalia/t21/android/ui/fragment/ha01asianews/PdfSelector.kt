/*
 * Returns an article result's pdf list, untyped as List<*>, or null, for HomeNewsAdapter.
 */
package jp.co.pelvalia.t21.android.ui.fragment.ha01asianews

import jp.co.pelvalia.t21.android.model.api.AsiaNewsModel

// リスト系
internal object PdfSelector : (AsiaNewsModel.Article.Result) -> List<*>? {
    override fun invoke(it: AsiaNewsModel.Article.Result): List<*>? = it.pdf
}
