/*
 * Predicate that tells whether URL-scheme data targets corporation search, delegating the match to
 * UrlSchemeHandler.matchesFunction with the Menu and Search function paths and the Corporation
 * target.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc01companysearch

import jp.co.pelvalia.t21.android.util.UrlSchemeHandler

internal object MenuSearchCorporateFilter {

    fun isMenuSearchCorporate(urlSchemeData: UrlSchemeHandler.NewUrlSchemeData): Boolean {
        return UrlSchemeHandler.matchesFunction(
            data = urlSchemeData,
            functionId = UrlSchemeHandler.UrlFunction.Menu.path,
            otherFunctionId = UrlSchemeHandler.UrlFunction.Search.path,
            menuId = UrlSchemeHandler.NavigationTarget.Corporation.path
        )
    }
}
