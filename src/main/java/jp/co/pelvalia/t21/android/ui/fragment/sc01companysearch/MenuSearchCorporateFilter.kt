package jp.co.pelvalia.t21.android.ui.fragment.sc01companysearch

import jp.co.pelvalia.t21.android.util.UrlSchemeHandler

internal object MenuSearchCorporateFilter {

    /**
     * True only for intents whose entry point is Menu, menu type Search and category Corporation.
     */
    fun isMenuSearchCorporate(urlSchemeData: UrlSchemeHandler.ClippingIntentData): Boolean {
        return UrlSchemeHandler.matches(
            data = urlSchemeData,
            entryPoint = UrlSchemeHandler.ClippingEntryPoint.Menu.path,
            menuType = UrlSchemeHandler.ClippingEntryPoint.Search.path,
            typeParam = UrlSchemeHandler.ClippingCategory.Corporation.path
        )
    }
}
