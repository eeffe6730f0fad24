package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import jp.co.pelvalia.t21.android.api.CompanyPriceApi

import l.a.a.d0

/** Type token for [CompanyPriceApi]. */
class QueryProvider : d0<CompanyPriceApi>()
