package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import jp.co.pelvalia.t21.android.manager.database.CompanySearchHistoryDao

import l.a.a.d0

/** Type token for [CompanySearchHistoryDao]. */
class DatabaseTableProvider : d0<CompanySearchHistoryDao>()
