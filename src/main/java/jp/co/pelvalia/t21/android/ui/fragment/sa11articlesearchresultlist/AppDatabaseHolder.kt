package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import jp.co.pelvalia.t21.android.manager.database.AppDatabase
import l.a.a.d0

/**
 * [d0] subclass capturing the [AppDatabase] type.
 */
class AppDatabaseHolder : d0<AppDatabase>() {
}
