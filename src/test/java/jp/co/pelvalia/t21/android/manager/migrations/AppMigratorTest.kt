/*
 * Checks the app's upgrade paths. The first test writes a version-1 database by hand under the
 * file name the app uses, then opens it through Room with the four migrations, so Room upgrades it
 * and checks the schema before the rows are read back through the DAOs. The other two tests put
 * old preference values in place, initialise Kotpref with Gson so SharedPrefModel can be read, and
 * run AppMigrator.migrateIfNeeded against an empty in-memory database, then read the moved login
 * and settings from SharedPrefModel.
 */
package jp.co.pelvalia.t21.android.manager.migrations

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.gsonpref.gson
import com.google.gson.Gson
import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.manager.database.AppDatabase
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A version-1 database opens as version 5 through migrations 1 to 5, keeping its rows. */
@RunWith(RobolectricTestRunner::class)
class AppMigratorTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun upgradesAVersionOneDatabaseToFive() {
        // The table definitions and the version must match what migration1To2 expects to find, or
        // the migration fails.
        context.openOrCreateDatabase("nikkei_database.db", Context.MODE_PRIVATE, null).use {
            it.execSQL("CREATE TABLE read_later (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT NOT NULL, key_body TEXT NOT NULL, head_line TEXT NOT NULL, api_type TEXT NOT NULL, detail TEXT NOT NULL)")
            it.execSQL("CREATE TABLE has_read (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT NOT NULL, key_body TEXT NOT NULL)")
            // head_line holds a JSON object and api_type a JSON string; the checks below expect
            // them to come back as the model's headline and ATCCommonAPI.NEWS.
            it.execSQL(
                "INSERT INTO read_later (user_id, key_body, head_line, api_type, detail) VALUES (?, ?, ?, ?, ?)",
                arrayOf("u1", "k1", """{"headline":"h1"}""", "\"NEWS\"", """{"keyBody":"k1"}""")
            )
            it.execSQL("INSERT INTO has_read (user_id, key_body) VALUES ('u1', 'k2')")
            // Version 1 makes Room run every migration from 1 to 5 when the database is opened
            // below.
            it.version = 1
        }

        // As di/AppModule builds it; opening checks every table against the version-5 schema.
        val db = Room.databaseBuilder(context, AppDatabase::class.java, "nikkei_database.db")
            .addMigrations(AppMigrator.migration1To2, AppMigrator.migration2To3, AppMigrator.migration3To4, AppMigrator.migration4To5)
            .addCallback(AppDatabase.createCallback())
            .allowMainThreadQueries()
            .build()

        // single() fails if the upgrade lost or duplicated the row.
        val readLater = db.getReadLaterDao().findByUserId("u1").single()
        assertEquals("h1", readLater.detailResultItemModel.headline)
        assertEquals(ATCCommonAPI.NEWS, readLater.apiType)
        // recordTime is not among the version-1 columns, so the old row gets its value from a
        // migration.
        assertNotNull(readLater.recordTime)
        assertEquals(listOf("k2"), db.getAppDataDao().getHasReads("u1").map { it.keyBody })
        // The file itself now carries version 5.
        assertEquals(5, db.openHelper.readableDatabase.version)
        db.close()
    }

    @Test
    fun movesTheLoginAndSettingsOfVersion211() {
        // Kotpref needs a context and a Gson before SharedPrefModel can read or write its values.
        Kotpref.init(context)
        Kotpref.gson = Gson()
        // Values after the "#$%&" marker are plain text.
        context.getSharedPreferences("nikkei_shared_preference", Context.MODE_PRIVATE).edit()
            .putString("autoLogin", """{"type":"Boolean","value":"#${'$'}%&true"}""")
            .putString("userId", """{"type":"String","value":"#${'$'}%&user1"}""")
            .putString("password", """{"type":"String","value":"#${'$'}%&pass1"}""")
            .putString("userSettingMap", """{"type":"String","value":"#${'$'}%&{\"user1\":{\"fontSize\":51}}"}""")
            .commit()
        // No migrations are added here: this test is about preferences, and an empty database is
        // enough.
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        // The application ran the migration at its start, before these old preferences existed.
        SharedPrefModel.hasUpdate = false

        AppMigrator.migrateIfNeeded(context, db)

        // hasUpdate turns true once old preferences have been moved.
        assertTrue(SharedPrefModel.hasUpdate)
        assertTrue(SharedPrefModel.autoLogin)
        assertEquals("user1", SharedPrefModel.userId)
        assertEquals("pass1", SharedPrefModel.password)
        // 51 comes from the user1 entry of the userSettingMap JSON, read per user.
        assertEquals(51, SharedPrefModel.getUserModel("user1").fontSize)
        // The new preferences keep the credentials encrypted.
        assertFalse(context.getSharedPreferences("nikkei_shared_preference_v3", Context.MODE_PRIVATE).all.containsValue("pass1"))
        db.close()
    }

    @Test
    fun movesTheLoginOfVersion163() {
        Kotpref.init(context)
        Kotpref.gson = Gson()
        // Version 1.6.3 kept the login in plain text in the default preferences.
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("Setting_AUTO_LOGIN", true)
            .putString("Setting_AUTO_LOGIN_USER_ID", "user3")
            .putString("Setting_AUTO_LOGIN_PASSWORD", "pass3")
            .commit()
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        SharedPrefModel.hasUpdate = false

        // Here hasUpdate is not checked, only the moved login.
        AppMigrator.migrateIfNeeded(context, db)

        assertTrue(SharedPrefModel.autoLogin)
        assertEquals("user3", SharedPrefModel.userId)
        assertEquals("pass3", SharedPrefModel.password)
        db.close()
    }
}
