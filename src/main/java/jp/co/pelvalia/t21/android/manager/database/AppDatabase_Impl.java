/*
 * Implements the app's Room database: on a fresh database it creates six tables and their unique
 * indexes, and on each open it checks that every table's columns and indexes match what the code
 * expects. createOpenHelper links a RoomOpenHelper delegate to the SQLite open helper; the
 * delegate's onOpen stores the database and starts change tracking, while
 * createInvalidationTracker lists the same six tables so observers can follow them. Each DAO
 * getter builds its DAO lazily, once, under a lock on this, and every DAO receives this database.
 * clearAllTables empties all six tables in one transaction.
 */
package jp.co.pelvalia.t21.android.manager.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Cached DAO instances, null until the matching getter first runs and then kept for the life
     * of the database. hasReadDao is the one returned by getAppDataDao. Each field is volatile so
     * that a thread reading it without the lock sees a fully constructed object.
     */
    private volatile HasReadDao hasReadDao;
    private volatile ReadLaterDao readLaterDao;
    private volatile ArticleSearchHistoryDao articleSearchDao;
    private volatile CompanySearchHistoryDao companySearchDao;
    private volatile PersonnelSearchHistoryDao personnelSearchDao;
    private volatile ArticleNewsKeywordSearchDao articleNewsKeywordDao;

    /**
     * Double-checked lazy init: the unlocked check returns at once after the first call, and the
     * second check inside the lock stops two threads that both passed the first check from
     * building two ReadLaterDaoImpl objects.
     */
    @Override
    public ReadLaterDao getReadLaterDao() {
        if (readLaterDao != null) {
            return readLaterDao;
        } else {
            synchronized (this) {
                if (readLaterDao == null) {
                    readLaterDao = new ReadLaterDaoImpl(this);
                }

                return readLaterDao;
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema created below has no FTS shadow tables and no
        // views.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);

        // Only the table names listed here are tracked, and they must match the names in
        // createAllTables exactly; an observer cannot follow a table that is missing from this
        // list.
        return new InvalidationTracker(
                this,
                shadowTablesMap,
                viewTables,
                "HasReadTable",
                "ReadLaterTable",
                "ArticleSearchHistoryTable",
                "CompanySearchHistoryTable",
                "PersonnelSearchHistoryTable",
                "ArticleNewsKeywordSearchTable");
    }

    @Override
    protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
        // Delegate(5) gives the schema version. The first string after the delegate must equal the
        // value that createAllTables writes into room_master_table, because on open Room compares
        // the stored value with it to detect a schema change.
        RoomOpenHelper openHelper = new RoomOpenHelper(
                config, new RoomOpenHelper.Delegate(5) {

            // Runs when the database is first created and again after dropAllTables during a
            // destructive migration; IF NOT EXISTS makes a repeated run harmless.
            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `HasReadTable` (`id` INTEGER PRIMARY KEY" +
                        " AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL, `key_body` TEXT NOT" +
                        " NULL)");
                // Unlike the other tables, id here has no NOT NULL and record_time may be null.
                // The expected columns for ReadLaterTable in onValidateSchema() must carry the same
                // differences, or the check fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ReadLaterTable` (`id` INTEGER PRIMARY" +
                        " KEY AUTOINCREMENT, `user_id` TEXT NOT NULL, `key_body` TEXT NOT NULL," +
                        " `head_line` TEXT NOT NULL, `api_type` TEXT NOT NULL, `detail` TEXT NOT" +
                        " NULL, `record_time` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ArticleSearchHistoryTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL)");
                // The unique index rejects a second row with the same keyword; what happens on
                // that conflict depends on the insert statement the DAO uses.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ArticleSearchHistoryTable_keyword` ON `ArticleSearchHistoryTable` (`keyword`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CompanySearchHistoryTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CompanySearchHistoryTable_keyword` ON `CompanySearchHistoryTable` (`keyword`)");
                // company_name defaults to an empty string, so a row inserted without it still
                // satisfies NOT NULL, and the composite index below then treats (keyword, '') as
                // its key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PersonnelSearchHistoryTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL, `company_name` TEXT NOT NULL DEFAULT '')");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_PersonnelSearchHistoryTable_keyword_company_name` ON `PersonnelSearchHistoryTable` (`keyword`, `company_name`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ArticleNewsKeywordSearchTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL, `tab_id` INTEGER NOT NULL)");
                // A keyword may appear once per tab. ArticleNewsKeywordSearchDaoImpl inserts with
                // OR REPLACE, so inserting ("abc", 2) again deletes the old row and adds one with
                // a new, higher id, which moves it to the end of the id-ordered list.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ArticleNewsKeywordSearchTable_keyword_tab_id` ON `ArticleNewsKeywordSearchTable` (`keyword`, `tab_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE under a fixed id keeps room_master_table at a single row, so a
                // later run overwrites the stored identity string instead of adding a second row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cce4b80ee6f92bb0f68bac491f5011ca')");
            }

            // Drops the six app tables but not room_master_table, which createAllTables then
            // rewrites. Callbacks get onDestructiveMigration only after the drops, so they see the
            // emptied database.
            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `HasReadTable`");
                db.execSQL("DROP TABLE IF EXISTS `ReadLaterTable`");
                db.execSQL("DROP TABLE IF EXISTS `ArticleSearchHistoryTable`");
                db.execSQL("DROP TABLE IF EXISTS `CompanySearchHistoryTable`");
                db.execSQL("DROP TABLE IF EXISTS `PersonnelSearchHistoryTable`");
                db.execSQL("DROP TABLE IF EXISTS `ArticleNewsKeywordSearchTable`");
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();

                    for (int i = 0; i < size; ++i) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }

            }

            // Passes creation on to every registered callback in list order; nothing happens if no
            // callbacks were registered.
            @Override
            protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();

                    for (int i = 0; i < size; ++i) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }

            }

            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // db is stored before internalInitInvalidationTracker(db) and the per-callback
                // calls, so those already see it set.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                // Callbacks run only after change tracking has started, so any writes they make
                // are seen by observers.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();

                    for (int i = 0; i < size; ++i) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }

            }

            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Removes any FTS content-sync triggers before migrations run, so a migration can
                // alter tables without those triggers firing.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            // Checks the tables in a fixed order and returns at the first mismatch, with the
            // entity class name followed by the expected and the found TableInfo for debugging.
            // The result is (true, null) only when all six tables match.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> hasReadColumns = new HashMap<>(3);
                // Column arguments are name, type, notNull, and primary-key position (0 means not
                // part of the key). So ("id", "INTEGER", true, 1) means NOT NULL and the first key
                // column, which matches HasReadTable's CREATE statement.
                hasReadColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hasReadColumns.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
                hasReadColumns.put("key_body", new TableInfo.Column("key_body", "TEXT", true, 0, null, 1));

                HashSet<TableInfo.ForeignKey> hasReadForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> hasReadIndices = new HashSet<>(0);
                TableInfo hasReadExpected = new TableInfo("HasReadTable", hasReadColumns, hasReadForeignKeys, hasReadIndices);

                TableInfo hasReadFound = TableInfo.read(db, "HasReadTable");
                if (!hasReadExpected.equals(hasReadFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "HasReadTable(jp.co.pelvalia.t21.android.model.database.HasReadTable).\n Expected:\n" + hasReadExpected + "\n Found:\n" + hasReadFound);
                } else {
                    HashMap<String, TableInfo.Column> readLaterColumns = new HashMap<>(7);
                    readLaterColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                    readLaterColumns.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
                    readLaterColumns.put("key_body", new TableInfo.Column("key_body", "TEXT", true, 0, null, 1));
                    readLaterColumns.put("head_line", new TableInfo.Column("head_line", "TEXT", true, 0, null, 1));
                    readLaterColumns.put("api_type", new TableInfo.Column("api_type", "TEXT", true, 0, null, 1));
                    readLaterColumns.put("detail", new TableInfo.Column("detail", "TEXT", true, 0, null, 1));
                    readLaterColumns.put("record_time", new TableInfo.Column("record_time", "INTEGER", false, 0, null, 1));
                    HashSet<TableInfo.ForeignKey> readLaterForeignKeys = new HashSet<>(0);
                    HashSet<TableInfo.Index> readLaterIndices = new HashSet<>(0);
                    TableInfo readLaterExpected = new TableInfo("ReadLaterTable", readLaterColumns, readLaterForeignKeys, readLaterIndices);
                    TableInfo readLaterFound = TableInfo.read(db, "ReadLaterTable");
                    if (!readLaterExpected.equals(readLaterFound)) {
                        return new RoomOpenHelper.ValidationResult(false, "ReadLaterTable(jp.co.pelvalia.t21.android.model.database.ReadLaterTable).\n Expected:\n" + readLaterExpected + "\n Found:\n" + readLaterFound);
                    } else {
                        HashMap<String, TableInfo.Column> articleSearchColumns = new HashMap<>(2);
                        articleSearchColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                        articleSearchColumns.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, null, 1));
                        HashSet<TableInfo.ForeignKey> articleSearchForeignKeys = new HashSet<>(0);
                        HashSet<TableInfo.Index> articleSearchIndices = new HashSet<>(1);
                        articleSearchIndices.add(new TableInfo.Index("index_ArticleSearchHistoryTable_keyword", true, Arrays.asList("keyword")));
                        TableInfo articleSearchExpected = new TableInfo("ArticleSearchHistoryTable", articleSearchColumns, articleSearchForeignKeys, articleSearchIndices);
                        TableInfo articleSearchFound = TableInfo.read(db, "ArticleSearchHistoryTable");
                        if (!articleSearchExpected.equals(articleSearchFound)) {
                            return new RoomOpenHelper.ValidationResult(false, "ArticleSearchHistoryTable(jp.co.pelvalia.t21.android.model.database.ArticleSearchHistoryTable).\n Expected:\n" + articleSearchExpected + "\n Found:\n" + articleSearchFound);
                        } else {
                            HashMap<String, TableInfo.Column> companySearchColumns = new HashMap<>(2);

                            companySearchColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                            companySearchColumns.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, null, 1));
                            HashSet<TableInfo.ForeignKey> companySearchForeignKeys = new HashSet<>(0);
                            HashSet<TableInfo.Index> companySearchIndices = new HashSet<>(1);
                            companySearchIndices.add(new TableInfo.Index("index_CompanySearchHistoryTable_keyword", true, Arrays.asList("keyword")));
                            TableInfo companySearchExpected = new TableInfo("CompanySearchHistoryTable", companySearchColumns, companySearchForeignKeys, companySearchIndices);
                            TableInfo companySearchFound = TableInfo.read(db, "CompanySearchHistoryTable");
                            if (!companySearchExpected.equals(companySearchFound)) {
                                return new RoomOpenHelper.ValidationResult(false, "CompanySearchHistoryTable(jp.co.pelvalia.t21.android.model.database.CompanySearchHistoryTable).\n Expected:\n" + companySearchExpected + "\n Found:\n" + companySearchFound);
                            } else {
                                HashMap<String, TableInfo.Column> personnelSearchColumns = new HashMap<>(3);
                                personnelSearchColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                personnelSearchColumns.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, null, 1));
                                // The default is compared as SQL literal text including its
                                // quotes, so "''" has to match the DEFAULT '' clause in
                                // createAllTables.
                                personnelSearchColumns.put("company_name", new TableInfo.Column("company_name", "TEXT", true, 0, "''", 1));
                                HashSet<TableInfo.ForeignKey> personnelSearchForeignKeys = new HashSet<>(0);
                                HashSet<TableInfo.Index> personnelSearchIndices = new HashSet<>(1);
                                // Index columns are compared in order; the list has to follow the
                                // column order of the CREATE UNIQUE INDEX statement, (keyword,
                                // company_name).
                                personnelSearchIndices.add(new TableInfo.Index("index_PersonnelSearchHistoryTable_keyword_company_name", true, Arrays.asList("keyword", "company_name")));
                                TableInfo personnelSearchExpected = new TableInfo("PersonnelSearchHistoryTable", personnelSearchColumns, personnelSearchForeignKeys, personnelSearchIndices);
                                TableInfo personnelSearchFound = TableInfo.read(db, "PersonnelSearchHistoryTable");
                                if (!personnelSearchExpected.equals(personnelSearchFound)) {
                                    return new RoomOpenHelper.ValidationResult(false, "PersonnelSearchHistoryTable(jp.co.pelvalia.t21.android.model.database.PersonnelSearchHistoryTable).\n Expected:\n" + personnelSearchExpected + "\n Found:\n" + personnelSearchFound);
                                } else {
                                    HashMap<String, TableInfo.Column> articleNewsKeywordColumns = new HashMap<>(3);
                                    articleNewsKeywordColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                    articleNewsKeywordColumns.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, null, 1));
                                    articleNewsKeywordColumns.put("tab_id", new TableInfo.Column("tab_id", "INTEGER", true, 0, null, 1));
                                    HashSet<TableInfo.ForeignKey> articleNewsKeywordForeignKeys = new HashSet<>(0);
                                    HashSet<TableInfo.Index> articleNewsKeywordIndices = new HashSet<>(1);
                                    articleNewsKeywordIndices.add(new TableInfo.Index("index_ArticleNewsKeywordSearchTable_keyword_tab_id", true, Arrays.asList("keyword", "tab_id")));
                                    TableInfo articleNewsKeywordExpected = new TableInfo("ArticleNewsKeywordSearchTable", articleNewsKeywordColumns, articleNewsKeywordForeignKeys, articleNewsKeywordIndices);
                                    TableInfo articleNewsKeywordFound = TableInfo.read(db, "ArticleNewsKeywordSearchTable");
                                    if (!articleNewsKeywordExpected.equals(articleNewsKeywordFound)) {
                                        return new RoomOpenHelper.ValidationResult(false, "ArticleNewsKeywordSearchTable(jp.co.pelvalia.t21.android.model.database.ArticleNewsKeywordSearchTable).\n Expected:\n" + articleNewsKeywordExpected + "\n Found:\n" + articleNewsKeywordFound);
                                    } else {
                                        // Reached only after all six tables have matched.
                                        return new RoomOpenHelper.ValidationResult(true, null);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }, "cce4b80ee6f92bb0f68bac491f5011ca", "ebf190c3be2f393720c9254757f9890c");
        // Builds the SQLite helper configuration with the app context, the database name and the
        // RoomOpenHelper as its callback, so create, open and upgrade events reach the delegate
        // above. The factory supplied in config then creates the actual helper.
        androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder builder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context);
        builder.name(config.name);
        builder.callback(openHelper);
        androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration helperConfig = builder.build();

        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    /**
     * Empties every app table inside one transaction, so either all rows go or none do. It must
     * run off the main thread, because assertNotMainThread throws there.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `HasReadTable`");
            db.execSQL("DELETE FROM `ReadLaterTable`");
            db.execSQL("DELETE FROM `ArticleSearchHistoryTable`");
            db.execSQL("DELETE FROM `CompanySearchHistoryTable`");
            db.execSQL("DELETE FROM `PersonnelSearchHistoryTable`");
            db.execSQL("DELETE FROM `ArticleNewsKeywordSearchTable`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint query is run only for its side effect, and its cursor is closed at
            // once.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so the vacuum is skipped when this call
            // is nested in an outer transaction that is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ArticleNewsKeywordSearchDao getArticleNewsKeywordSearchDao() {
        if (articleNewsKeywordDao != null) {
            return articleNewsKeywordDao;
        } else {
            synchronized (this) {
                if (articleNewsKeywordDao == null) {
                    articleNewsKeywordDao = new ArticleNewsKeywordSearchDaoImpl(this);
                }

                return articleNewsKeywordDao;
            }
        }
    }

    @Override
    public ArticleSearchHistoryDao getArticleSearchHistoryDao() {
        if (articleSearchDao != null) {
            return articleSearchDao;
        } else {
            synchronized (this) {
                if (articleSearchDao == null) {
                    articleSearchDao = new ArticleSearchHistoryDaoImpl(this);
                }

                return articleSearchDao;
            }
        }
    }

    @Override
    public CompanySearchHistoryDao getCompanySearchHistoryDao() {
        if (companySearchDao != null) {
            return companySearchDao;
        } else {
            synchronized (this) {
                if (companySearchDao == null) {
                    companySearchDao = new CompanySearchHistoryDaoImpl(this);
                }

                return companySearchDao;
            }
        }
    }

    @Override
    public HasReadDao getAppDataDao() {
        if (hasReadDao != null) {
            return hasReadDao;
        } else {
            synchronized (this) {
                if (hasReadDao == null) {
                    hasReadDao = new HasReadDaoImpl(this);
                }

                return hasReadDao;
            }
        }
    }

    @Override
    public PersonnelSearchHistoryDao getPersonnelSearchHistoryDao() {
        if (personnelSearchDao != null) {
            return personnelSearchDao;
        } else {
            synchronized (this) {
                if (personnelSearchDao == null) {
                    personnelSearchDao = new PersonnelSearchHistoryDaoImpl(this);
                }

                return personnelSearchDao;
            }
        }
    }
}
