package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import jp.co.pelvalia.t21.android.util.UrlSchemeHandler
import jp.co.pelvalia.t21.android.util.UrlSchemeHandler.NavigationTarget
import jp.co.pelvalia.t21.android.util.UrlSchemeHandler.NewUrlSchemeData
import jp.co.pelvalia.t21.android.util.UrlSchemeHandler.UrlFunction

/** Matches URL scheme data for the Menu and Search functions targeting Corporation. */
private object SearchTypeFilter : Function1<NewUrlSchemeData, Boolean> {
    /**
     * The whole test is delegated to UrlSchemeHandler.matchesFunction, given the Menu and Search function
     * values and the Corporation target.
     */
    override fun invoke(data: NewUrlSchemeData): Boolean =
        UrlSchemeHandler.matchesFunction(
            data,
            UrlFunction.Menu.path,
            UrlFunction.Search.path,
            NavigationTarget.Corporation.path,
        )
}
