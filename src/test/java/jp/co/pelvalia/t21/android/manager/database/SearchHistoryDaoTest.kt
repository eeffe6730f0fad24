/*
 * Runs the article search history DAO against an in-memory database built with the app's
 * migrations and create callback, new for each test and closed afterwards. Keywords are saved one
 * at a time and blocked on, so the order of saves is the order the DAO sees.
 */
package jp.co.pelvalia.t21.android.manager.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import jp.co.pelvalia.t21.android.manager.migrations.AppMigrator
import jp.co.pelvalia.t21.android.model.database.ArticleSearchHistoryTable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search histories: at most 20 rows, newest first, each keyword once. */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryDaoTest {

    // Built as di/AppModule builds it, in memory.
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .addMigrations(AppMigrator.migration1To2, AppMigrator.migration2To3, AppMigrator.migration3To4, AppMigrator.migration4To5)
        .addCallback(AppDatabase.createCallback())
        .allowMainThreadQueries()
        .build()
    private val dao = db.getArticleSearchHistoryDao()

    @After
    fun close() = db.close()

    /**
     * Every row is passed with id 0; the DAO decides how repeated keywords and the row limit are
     * handled.
     */
    private fun save(keyword: String) = dao.insert(ArticleSearchHistoryTable(0, keyword)).blockingAwait()

    private fun keywords() = dao.allHistory().blockingGet().map { it.keyword }

    @Test
    fun keepsTheNewestTwentyNewestFirst() {
        for (i in 1..25) save("k$i")

        // 25 saves, newest first, keep k25 down to k6: the 20 newest, with k1 to k5 dropped.
        assertEquals((25 downTo 6).map { "k$it" }, keywords())
    }

    @Test
    fun aKeywordIsStoredOnceAndCanBeDeleted() {
        save("a")
        save("b")
        // Saving "a" again moves it ahead of "b" instead of adding a second row.
        save("a")
        assertEquals(listOf("a", "b"), keywords())

        dao.deleteByKeyword("a").blockingAwait()
        assertEquals(listOf("b"), keywords())
    }
}
