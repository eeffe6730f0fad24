/*
 * Returns an article result's character count, or null, for HomeNewsAdapter to display.
 */
package jp.co.pelvalia.t21.android.ui.fragment.ha01asianews

import jp.co.pelvalia.t21.android.model.api.AsiaNewsModel

internal object CharacterCountSelector : (AsiaNewsModel.Article.Result) -> String? {
    override fun invoke(it: AsiaNewsModel.Article.Result): String? = it.characterCount
}
