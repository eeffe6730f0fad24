/*
 * A predicate over new URL scheme data. It returns true when UrlSchemeHandler.matchesFunction
 * accepts the data against the Menu, Search and Person path segments.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import jp.co.pelvalia.t21.android.util.UrlSchemeHandler

internal object MenuSearchPersonFilter : (UrlSchemeHandler.NewUrlSchemeData) -> Boolean {
    override fun invoke(data: UrlSchemeHandler.NewUrlSchemeData): Boolean = UrlSchemeHandler.matchesFunction(
        data,
        UrlSchemeHandler.UrlFunction.Menu.path,
        UrlSchemeHandler.UrlFunction.Search.path,
        UrlSchemeHandler.NavigationTarget.Person.path
    )
}
