package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import jp.co.pelvalia.t21.android.api.CompanyPriceApi

import org.kodein.di.TypeReference

/** Type token for [CompanyPriceApi]. */
class QueryProvider : TypeReference<CompanyPriceApi>()
