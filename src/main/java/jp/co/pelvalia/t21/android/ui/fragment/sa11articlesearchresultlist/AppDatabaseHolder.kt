package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import jp.co.pelvalia.t21.android.manager.database.AppDatabase
import org.kodein.di.TypeReference

/**
 * [d0] subclass capturing the [AppDatabase] type.
 */
class AppDatabaseHolder : TypeReference<AppDatabase>() {
}
