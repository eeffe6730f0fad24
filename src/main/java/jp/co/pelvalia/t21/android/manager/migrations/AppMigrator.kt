package jp.co.pelvalia.t21.android.manager.migrations

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import io.reactivex.CompletableSource
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.io.File
import javax.crypto.SecretKey
import jp.co.pelvalia.t21.android.manager.api.util.ATCCommonAPI
import jp.co.pelvalia.t21.android.manager.database.AppDatabase
import jp.co.pelvalia.t21.android.manager.database.ReadLaterDao
import jp.co.pelvalia.t21.android.manager.sharedpref.SharedPrefModel
import jp.co.pelvalia.t21.android.manager.sharedpref.UserModel
import jp.co.pelvalia.t21.android.model.api.DetailResultItemModel
import jp.co.pelvalia.t21.android.model.api.MediaDetailItemModel
import jp.co.pelvalia.t21.android.model.api.MediaDetailModel
import jp.co.pelvalia.t21.android.model.database.ArticleSearchHistoryTable
import jp.co.pelvalia.t21.android.model.database.CompanySearchHistoryTable
import jp.co.pelvalia.t21.android.model.database.HasReadTable
import jp.co.pelvalia.t21.android.model.database.PersonnelSearchHistoryTable
import jp.co.pelvalia.t21.android.model.database.ReadLaterTable
import jp.co.pelvalia.t21.android.update.http.MoshiProvider
import jp.co.pelvalia.t21.android.util.CryptoUtils
import jp.co.pelvalia.t21.android.util.JsonConverter
import jp.co.pelvalia.t21.android.util.MediaDetailExtractor
import jp.co.pelvalia.t21.android.util.switchThread
import timber.log.Timber

/**
 * Handles migrations between versions.
 * This might need to be revised when updating the table schemas.
 */
object AppMigrator {
    /**
     * Migration 1 -> 2.
     * Creates the new tables and copies the data of the external read_later and has_read tables
     * to ReadLaterTable and HasReadTable.
     */
    val migration1To2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The class simple name is used as the table name, so renaming one of these classes
            // changes the table created here.
            val createHistoryTableQuery = { table: String? ->
                """
        CREATE TABLE IF NOT EXISTS $table (
            id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            keyword TEXT NOT NULL
        );
    """}

            // Produces index_<table>_keyword; migration2To3 drops the PersonnelSearchHistoryTable
            // one by that exact name.
            val createKeywordIndex = KeywordIndexFactory

            // Save search history tables
            database.execSQL(createHistoryTableQuery(ArticleSearchHistoryTable::class.simpleName))
            database.execSQL(createHistoryTableQuery(CompanySearchHistoryTable::class.simpleName))
            database.execSQL(createHistoryTableQuery(PersonnelSearchHistoryTable::class.simpleName))

            // Keyword indexes for the search history tables
            database.execSQL(createKeywordIndex(ArticleSearchHistoryTable::class.simpleName))
            database.execSQL(createKeywordIndex(CompanySearchHistoryTable::class.simpleName))
            database.execSQL(createKeywordIndex(PersonnelSearchHistoryTable::class.simpleName))

            // ReadLater
            database.execSQL("""
        CREATE TABLE IF NOT EXISTS ReadLaterTable (
            id INTEGER PRIMARY KEY AUTOINCREMENT,
            user_id TEXT NOT NULL,
            key_body TEXT NOT NULL,
            head_line TEXT NOT NULL,
            api_type TEXT NOT NULL,
            detail TEXT NOT NULL
        );
    """)

            // HasRead
            database.execSQL("""
        CREATE TABLE IF NOT EXISTS HasReadTable (
            id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            user_id TEXT NOT NULL,
            key_body TEXT NOT NULL
        );
    """)

            // Copy information from read_later to the new ReadLaterTable
            database.execSQL(buildInsertQuery(
                ReadLaterTable::class.simpleName ?: "",
                readLaterTable,
                ReadLaterColumns.INSTANCE.columns.joinToString(",") // All columns
            ))
            // Done copying, drop read_later
            database.execSQL("DROP TABLE $readLaterTable")

            // Copy information from has_read to the new HasReadTable
            database.execSQL(buildInsertQuery(
                HasReadTable::class.simpleName ?: "",
                hasReadTable,
                ReadLaterKeyColumns.INSTANCE.columns.joinToString(",") // All columns
            ))

            database.execSQL("DROP TABLE $hasReadTable")
        }
    }

    /**
     * Migration 2 -> 3.
     */
    val migration2To3: Migration = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("""
        ALTER TABLE PersonnelSearchHistoryTable ADD COLUMN company_name TEXT NOT NULL DEFAULT '';
    """)

            // The old index is unique on keyword alone and would block storing the same keyword
            // for two companies.
            database.execSQL("""
        DROP INDEX index_PersonnelSearchHistoryTable_keyword;
    """)

            // Existing rows all get company_name '' and keyword was unique before, so they already
            // satisfy the new unique pair.
            database.execSQL("""
        CREATE UNIQUE INDEX index_PersonnelSearchHistoryTable_keyword_company_name
        ON PersonnelSearchHistoryTable (keyword, company_name);
    """)
        }
    }

    /**
     * Migration to add additional ReadLater column for sorting.
     */
    val migration3To4: Migration = object : Migration(3, 4) {
        // strftime('%s', 'now') gives whole seconds, not milliseconds, and all existing rows get
        // the same value, so their earlier order is not kept in record_time.
        override fun migrate(database: SupportSQLiteDatabase) {
            // Create the new column `record_time` with default to null.
            database.execSQL("""
        ALTER TABLE ReadLaterTable ADD COLUMN record_time INTEGER DEFAULT NULL;
    """)
            // Update the previous entries to use current date time.
            database.execSQL("""
        UPDATE ReadLaterTable SET record_time=(strftime('%s', 'now')) WHERE record_time IS NULL;
    """)
        }
    }

    /**
     * Migration to add ArticleNewsKeywordSearchTable.
     */
    val migration4To5: Migration = object : Migration(4, 5) {
        // Without IF NOT EXISTS this throws if the table already exists. The unique pair stores a
        // keyword at most once per tab.
        override fun migrate(database: SupportSQLiteDatabase) {
            // New table with (keyword, tab_id)
            database.execSQL("""
        CREATE TABLE ArticleNewsKeywordSearchTable (
        id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
        keyword TEXT NOT NULL,
        tab_id INTEGER NOT NULL);
    """)
            // Add unique index to (keyword, tab_id).
            database.execSQL("""
        CREATE UNIQUE INDEX index_ArticleNewsKeywordSearchTable_keyword_tab_id
        ON ArticleNewsKeywordSearchTable (keyword, tab_id)
    """)
        }
    }

    /**
     * Migrate from the legacy SharedPreference system.
     * It should only run once.
     */
    fun migrateIfNeeded(context: Context, appDatabase: AppDatabase) {
        // Only run the migrate process if needed
        if (SharedPrefModel.hasUpdate) {
            // hasUpdate is set only after both steps, so every later start returns here.
            return
        }

        // Open all related shared preferences
        val preferences = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
        val settingsPreference = context.getSharedPreferences("nikkei_sharedpref", Context.MODE_PRIVATE)
        val sharedPref = context.getSharedPreferences("nikkei_shared_preference", Context.MODE_PRIVATE)

        CryptoUtils.getSecretKey(context)

        // Check which legacy preference file holds a user
        val hasUserV163 = preferences.contains("Setting_AUTO_LOGIN_USER_ID")
        val hasUserV211 = sharedPref.contains("userId")
        val hasUserV200 = settingsPreference.contains("userId")

        // "3.0.0" means no legacy user was found: it matches no branch in
        // migratePreferencesByVersion and migrateDatabase skips it, so nothing is migrated.
        var prevVersion = "3.0.0"
        // Check previous version

        if (!SharedPrefModel.hasUpdate && (hasUserV163 || hasUserV211 || hasUserV200)) {
            // When several legacy files hold a user, the newest layout wins: 2.1.1, then 2.0.0,
            // then 1.6.3.
            if (hasUserV211) {
                // Version 2.1.1
                prevVersion = "2.1.1"
            } else if (hasUserV200) {
                // Version 2.0.0
                prevVersion = "2.0.0"
            } else if (hasUserV163) {
                // Version 1.6.3
                prevVersion = "1.6.3"
            }
        }

        // Preferences must run before the database step, because migrateReadLater reads
        // SharedPrefModel.userId, which migratePrefsV1 writes.
        Timber.d("Migration ======= $prevVersion")

        // Migrate Preferences
        runSafely(
                PreferenceMigrationAction(
                        context,
                        prevVersion,
                        preferences,
                        settingsPreference,
                        sharedPref
                )
        )

        // Run database migration
        runSafely(
                DatabaseMigrationAction(
                        context,
                        prevVersion,
                        appDatabase
                )
        )

        // Update the flag at the end when all migrations are run.
        SharedPrefModel.hasUpdate = true
    }

    /**
     * Do nothing if migration goes wrong
     */
    private fun runSafely(action: () -> Unit) {
        // Exceptions are swallowed, so migrateIfNeeded still sets hasUpdate after a failed step
        // and that step does not run again.
        try {
            action()
        } catch (e: Exception) {
            // Ignored
        }
    }

    /**
     * Of the detected versions only 1.6.3 is below 2.0.0.
     */
    private fun migrateDatabase(context: Context, version: String, database: AppDatabase) {
        // Version 2.0.0 needs to move the readLater items
        if (version < "2.0.0") {
            migrateReadLater(context, database)
        }
    }

    /**
     * Insert all legacy read later data to the database.
     * It will compare with the current database and remove duplicated articles.
     */
    @SuppressLint("CheckResult")
    private fun migrateReadLater(context: Context, database: AppDatabase) {
        val userId = SharedPrefModel.userId
        // Only run this migration when there is user
        if (userId.isEmpty()) {
            // No need to process new installation or logged out user.
            return
        }

        val dao = database.getReadLaterDao()
        // Runs asynchronously: this returns before the insert finishes, and failures go to
        // ErrorLogger, not to runSafely.
        dao.getAll()
                .map(ReadLaterMerger(context, userId))
                .flatMapCompletable(ReadLaterInserter(dao))
                .switchThread()
                .subscribe(
                        NoOpAction,
                        ErrorLogger
                )
    }

    /**
     * Determine the migrate action based on the current version
     */
    private fun migratePreferencesByVersion(
            context: Context,
            version: String,
            preferences: SharedPreferences,
            settingsPreference: SharedPreferences,
            sharedPref: SharedPreferences
    ) {
        // Versions are compared as strings, which orders correctly only while every part is a
        // single digit, as with 1.6.3, 2.0.0, 2.1.1 and 3.0.0.
        when {
            // v2.1.1+
            "2.1.1" <= version && version < "3.0.0" -> migratePrefsV211(context, sharedPref)
            // v2.0.0
            "2.0.0" <= version && version < "2.1.1" -> migratePrefsV200(context, settingsPreference)
            // v1.0.0
            version < "2.0.0" -> migratePrefsV1(preferences)
        }
    }

    /**
     * Move non-encrypted preferences start from v1.0.0
     */
    private fun migratePrefsV1(preferences: SharedPreferences) {
        // Defaults are the current SharedPrefModel values, so a missing key leaves the stored
        // value unchanged.
        val autoLogin = preferences.getBoolean("Setting_AUTO_LOGIN", SharedPrefModel.autoLogin)
        val userId = preferences.getString("Setting_AUTO_LOGIN_USER_ID", SharedPrefModel.userId) ?: SharedPrefModel.userId
        val password = preferences.getString("Setting_AUTO_LOGIN_PASSWORD", SharedPrefModel.password) ?: SharedPrefModel.password
        val chargeCode = preferences.getString("Setting_AUTO_LOGIN_CHARGE_CODE", SharedPrefModel.chargeCode) ?: SharedPrefModel.chargeCode

        SharedPrefModel.apply {
            this.autoLogin = autoLogin
            this.userId = userId
            this.password = password
            this.chargeCode = chargeCode
        }
        // No user data, no need to continue the migration
        if (userId.isEmpty()) {
            return
        }

        // Get the current user model
        val userModel = SharedPrefModel.getUserModel()
        // Convert from font size dialog
        val fontSize = preferences.getInt("FontSizeSelectorDialogFontSize", 1902)
        // 1902 is used when the key is absent; FontSizeSetter maps it to 34.
        SharedPrefModel.setUserModel(modify = FontSizeSetter(fontSize))

        // Written only when the key exists, so an absent key keeps the current setting.
        if (preferences.contains("Setting_DISPLAY_CONFIRM_DIALOG")) {
            val confirmDialog = preferences.getBoolean("Setting_DISPLAY_CONFIRM_DIALOG", userModel.confirmDialogDisplay ?: false)
            SharedPrefModel.setUserModel(modify = ConfirmDialogSetter(confirmDialog))
        }
    }

    /**
     * Move from `nikkei_sharedpref`. Contains information up to 2.0.0
     */
    private fun migratePrefsV200(context: Context, settingsPreference: SharedPreferences) {
        CryptoUtils.getSecretKey(context)

        // autoLogin is always overwritten, false when absent, while the three strings below keep
        // their current values when null.
        val autoLogin = settingsPreference.getBoolean("autoLogin", false)
        val userId = settingsPreference.getString("userId", null)
        val password = settingsPreference.getString("password", null)
        val chargeCode = settingsPreference.getString("chargeCode", null)

        SharedPrefModel.apply {
            this.autoLogin = autoLogin
            // Override the default values if data exists
            userId?.let { this.userId = it }
            password?.let { this.password = it }
            chargeCode?.let { this.chargeCode = it }
        }
        // No user data, no need to continue the migration
        if (userId.isNullOrEmpty()) {
            return
        }

        val userSetting = settingsPreference.getString("userSettingMap", null)
        val moshi = MoshiProvider.moshi

        // Convert from `userSettingMap`
        val map: Map<*, *>? = userSetting?.let { JsonConverter.fromJson(it, Map::class.java, moshi) }
        // When userSettingMap is absent an empty map is passed.
        SharedPrefModel.updateUserModelSet( (map ?: hashMapOf<String, Any>()) as Map<String, UserModel> )
    }

    private fun migratePrefsV211(context: Context, sharedPref: SharedPreferences) {
        val secretKey = CryptoUtils.getSecretKey(context)

        // String.toBoolean is true only for "true", ignoring case, so any other decrypted value
        // gives false.
        val autoLogin =
                getOldDataValue(sharedPref.getString("autoLogin", null)).decryptValue(secretKey)
                        .toBoolean()

        val userId = getOldDataValue(sharedPref.getString("userId", null)).decryptValue(secretKey)
        val password = getOldDataValue(sharedPref.getString("password", null)).decryptValue(secretKey)
        val chargeCode = getOldDataValue(sharedPref.getString("chargeCode", null)).decryptValue(secretKey)

        // Unlike migratePrefsV200, all four values are overwritten even when the legacy entry is
        // missing.
        SharedPrefModel.apply {
            this.autoLogin = autoLogin
            this.userId = userId
            this.password = password
            this.chargeCode = chargeCode
        }
        // No user data, no need to continue the migration
        if (userId.isEmpty()) {
            return
        }

        val userSetting = getOldDataValue(sharedPref.getString("userSettingMap", null)).decryptValue(secretKey)
        val moshi = MoshiProvider.moshi

        // Convert from `userSettingMap`
        val map: Map<*, *>? = JsonConverter.fromJson(userSetting, Map::class.java, moshi)
        SharedPrefModel.updateUserModelSet((map ?: hashMapOf<String, Any>()) as Map<String, UserModel>)
    }

    private class PreferenceMigrationAction(val context: Context, val version: String, val preferences: SharedPreferences, val settingsPreference: SharedPreferences, val sharedPref: SharedPreferences): () -> Unit {
        override fun invoke() {
            // Migrate other preferences
            AppMigrator.migratePreferencesByVersion(context, version, preferences, settingsPreference, sharedPref)
        }
    }

    private class DatabaseMigrationAction(val context: Context, val version: String, val database: AppDatabase): () -> Unit {
        override fun invoke() {
            AppMigrator.migrateDatabase(context, version, database)
        }
    }

    /**
     * Function for Single.map that adds the legacy read later items missing from the current list
     */
    private class ReadLaterMerger(private val context: Context, private val userId: String) : Function<List<ReadLaterTable>, List<ReadLaterTable>> {
        override fun apply(remote: List<ReadLaterTable>): List<ReadLaterTable> {
            return AppMigrator.mergeReadLater(context, userId, remote)
        }
    }

    /**
     * Function for Single.flatMapCompletable that inserts the newly merged ReadLaterTable data
     * and return a Completable
     */
    private class ReadLaterInserter(private val dao: jp.co.pelvalia.t21.android.manager.database.ReadLaterDao) : Function<List<ReadLaterTable>, CompletableSource> {
        /**
         * flatMapCompletable completes only when this insert Completable does.
         */
        override fun apply(it: List<ReadLaterTable>): CompletableSource {
            return dao.insertAll(it)
        }

    }

    /**
     * Success needs no action; only errors are logged.
     */
    private object NoOpAction : Action { override fun run() {} }

    // Error callback for Completable.subscribe
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable?) {
            Timber.e(e, "Single error")
        }
    }

    /**
     * @return legacy ReadLaterTable items that are not in [remote]
     */
    private fun mergeReadLater(
            context: Context,
            userId: String,
            remote: List<ReadLaterTable>
    ): List<ReadLaterTable> {
        // openDatabase throws when the file cannot be opened; inside Single.map that error reaches
        // ErrorLogger.
        val savedArticles = context
                .openLegacyDatabase("savedarticles.dat")

        // Get the remaining items
        val cursor = savedArticles.rawQuery("SELECT * FROM article;", null)

        // An empty article table yields no items; both handles are closed before returning.
        if (!cursor.moveToFirst()) {
            cursor.close()
            savedArticles.close()
            return emptyList()
        }

        val legacyList = mutableListOf<ReadLaterTable>()

        // Query the database
        do {
            val detail: MediaDetailModel? = cursor.getObjectColumn("detail", MediaDetailModel::class.java)
            val items = MediaDetailExtractor.extractItems(detail)?.second
            // A missing or empty detail falls back to an empty MediaDetailItemModel; otherwise
            // only the first item is kept.
            val itemModel: MediaDetailItemModel = if (items.isNullOrEmpty()) MediaDetailItemModel() else items[0]

            // The row gets a new id, and the current user id is written to every row.
            val item = ReadLaterTable(
                    userId = userId,
                    keyBody = cursor.getStringColumn("key"),
                    apiType = cursor.getIntColumn("type").apiFromType(),
                    detailResultItemModel = cursor.getObjectColumn("head", DetailResultItemModel::class.java) ?: DetailResultItemModel(),
                    mediaDetailItemModel = itemModel
            )

            legacyList += item
        } while (cursor.moveToNext())

        cursor.close()
        savedArticles.close()


        // Remove the articles that already exist in the remote list
        val remoteKeys = remote.map { it.keyBody }.toHashSet()

        // Matching is by keyBody only. Example: current keys {A} and legacy keys A, B return only
        // B. Duplicates within the legacy table are kept.
        return legacyList.filterNot { remoteKeys.contains(it.keyBody) }
    }


    private fun Int.apiFromType(): ATCCommonAPI {
        // Codes not listed, including 0, map to NEWS_ARTICLES.
        return when (this) {
            1 -> ATCCommonAPI.TODAY_NEWS
            2 -> ATCCommonAPI.FOLDER_CLIPPING
            3 -> ATCCommonAPI.MY_FOLDER_SAVED
            4 -> ATCCommonAPI.ARTICLES_SEARCH
            5 -> ATCCommonAPI.MAGAZINE
            6 -> ATCCommonAPI.INDUSTRY
            100 -> ATCCommonAPI.NEWS
            101 -> ATCCommonAPI.PRESS_RELEASE
            102 -> ATCCommonAPI.DISCLOSURE
            103 -> ATCCommonAPI.CONFIDENCE
            else -> ATCCommonAPI.NEWS_ARTICLES
        }
    }

    // Values with the "#$%&" marker are stored in plain text after the marker, others are encrypted
    private fun String?.decryptValue(key: SecretKey): String {
        // Null, empty or unmarked values go to CryptoUtils.decrypt; a null result becomes "".
        return if (this.isNullOrEmpty() || !contains("#\$%&")) {
            CryptoUtils.decrypt(key, this) ?: ""
        } else {
            // Drops the first four characters, the marker's length, e.g. "#$%&abc" gives "abc".
            this.substring(4)
        }
    }

    /**
     * Source tables of migration1To2. buildInsertQuery uses one column list for both INSERT and
     * SELECT, so each column must exist under the same name in both tables.
     */
    private const val readLaterTable = "read_later"
    private const val hasReadTable = "has_read"

    // Insert from another table
    private fun buildInsertQuery(createTableName: String, baseTableName: String, columns: String) =
        String.format("""
        INSERT INTO %s (%s)
            SELECT %s
            FROM %s;
    """, createTableName, columns, columns, baseTableName)

    /**
     * Derives the databases directory from filesDir, e.g. /data/data/<package>/files becomes
     * /data/data/<package>/databases.
     */
    private fun Context.openLegacyDatabase(name: String): SQLiteDatabase =
            SQLiteDatabase.openDatabase(
                    filesDir.absolutePath.replace("files", "databases") + File.separator + name,
                    null,
                    SQLiteDatabase.OPEN_READWRITE
            )

    /**
     * Follows Room's index_<table>_<column> naming, e.g. index_ArticleSearchHistoryTable_keyword;
     * a null tableName is formatted as "null".
     */
    fun buildUniqueIndexSql(tableName: String?, columnName: String): String =
        String.format("""
        CREATE UNIQUE INDEX index_%s_%s
        ON %s (%s);
    """, tableName, columnName, tableName, columnName)
}
