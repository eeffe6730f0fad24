package jp.co.pelvalia.t21.android.ui.fragment.commonnews

import jp.co.pelvalia.t21.android.manager.database.AppDatabase
import l.a.a.d0

/**
 * Type reference for the app database.
 */
class AppDatabaseRef : d0<AppDatabase>()
