package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import jp.co.pelvalia.t21.android.util.UrlSchemeHandler

/**
 * True when the data matches the Menu, Search and Person paths, passed in that order.
 */
internal object MenuSearchPersonFilter : (UrlSchemeHandler.ClippingIntentData) -> Boolean {
    override fun invoke(data: UrlSchemeHandler.ClippingIntentData): Boolean = UrlSchemeHandler.matches(
        data,
        UrlSchemeHandler.ClippingEntryPoint.Menu.path,
        UrlSchemeHandler.ClippingEntryPoint.Search.path,
        UrlSchemeHandler.ClippingCategory.Person.path
    )
}
