/*
 * Returns an article result's keyBodyFare value, or null, for HomeNewsAdapter to use.
 */
package jp.co.pelvalia.t21.android.ui.fragment.ha01asianews

import jp.co.pelvalia.t21.android.model.api.AsiaNewsModel

internal object KeyBodyFareSelector : (AsiaNewsModel.Article.Result) -> String? {
    override fun invoke(it: AsiaNewsModel.Article.Result): String? = it.keyBodyFare
}
