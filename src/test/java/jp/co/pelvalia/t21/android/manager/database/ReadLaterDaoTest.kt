/*
 * Runs the read-later DAO against an in-memory database built with the app's migrations and create
 * callback. Each test starts with an empty database, since a new instance is built per test and
 * closed afterwards. Rows are made by one helper that fixes the user and sets the record time a
 * given number of days in the past.
 */
package jp.co.pelvalia.t21.android.manager.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.manager.migrations.AppMigrator
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel
import jp.co.pelvalia.t21.android.model.api.MediaDetailItemModel
import jp.co.pelvalia.t21.android.model.database.ReadLaterTable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Read-later rows: saved per user and article, cleaned up after 7 or 30 days. */
@RunWith(RobolectricTestRunner::class)
class ReadLaterDaoTest {

    /**
     * allowMainThreadQueries lets the test call the DAO and block on its results on the test
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .addMigrations(AppMigrator.migration1To2, AppMigrator.migration2To3, AppMigrator.migration3To4, AppMigrator.migration4To5)
        .addCallback(AppDatabase.createCallback())
        .allowMainThreadQueries()
        .build()
    private val dao = db.getReadLaterDao()

    @After
    fun close() = db.close()

    /**
     * recordTime is in whole seconds since the epoch; daysAgo = 8 moves it back 8 × 86,400 =
     * 691,200 seconds.
     */
    private fun row(keyBody: String, daysAgo: Int = 0, headline: String = "h") = ReadLaterTable(
        userId = "u1",
        keyBody = keyBody,
        detailResultItemModel = DetailResultItemModel(headline = headline),
        apiType = ATCCommonAPI.NEWS,
        mediaDetailItemModel = MediaDetailItemModel(keyBody = keyBody),
        recordTime = (System.currentTimeMillis() / 1000).toInt() - daysAgo * 24 * 60 * 60
    )

    @Test
    fun savingAnArticleAgainReplacesItsRow() {
        dao.saveInTransaction(listOf(row("k1", headline = "old")))
        // Same user and key body as the row above, so the check below expects one row holding the
        // second headline.
        dao.saveInTransaction(listOf(row("k1", headline = "new")))

        val saved = dao.findByUserIdAndKeyBody("u1", "k1")
        assertEquals(listOf("new"), saved.map { it.detailResultItemModel.headline })
        assertEquals(ATCCommonAPI.NEWS, saved[0].apiType)
        assertEquals("k1", saved[0].mediaDetailItemModel.keyBody)
    }

    @Test
    fun cleanUpRemovesRowsOlderThanTheLimit() {
        // The 8-day row is past the 7-day limit but not the 30-day one; the 31-day row is past
        // both.
        dao.insertAll(listOf(row("today"), row("week", daysAgo = 8), row("month", daysAgo = 31))).blockingAwait()

        // The 30-day cleanup runs first and must leave the 8-day row; the 7-day cleanup then
        // removes it as well.
        dao.deleteOlderThan30Days().blockingAwait()
        assertEquals(setOf("today", "week"), dao.getAll().blockingGet().map { it.keyBody }.toSet())

        dao.deleteOlderThan7Days().blockingAwait()
        assertEquals(listOf("today"), dao.getAll().blockingGet().map { it.keyBody })
    }
}
