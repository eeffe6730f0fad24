package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import jp.co.pelvalia.t21.android.manager.database.CompanySearchHistoryDao

import org.kodein.di.TypeReference

/** Type token for [CompanySearchHistoryDao]. */
class DatabaseTableProvider : TypeReference<CompanySearchHistoryDao>()
