package jp.co.pelvalia.t21.android.ui.fragment.commonnews

import jp.co.pelvalia.t21.android.manager.database.AppDatabase
import org.kodein.di.TypeReference

/**
 * Type reference for the app database.
 */
class AppDatabaseRef : TypeReference<AppDatabase>()
