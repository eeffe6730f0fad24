package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import jp.co.pelvalia.t21.android.data.api.CompanyRepository

import l.a.a.d0

/** Type token for [CompanyRepository]. */
class RepositoryProvider : d0<CompanyRepository>()
