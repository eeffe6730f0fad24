package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import jp.co.pelvalia.t21.android.data.api.CompanyRepository

import org.kodein.di.TypeReference

/** Type token for [CompanyRepository]. */
class RepositoryProvider : TypeReference<CompanyRepository>()
