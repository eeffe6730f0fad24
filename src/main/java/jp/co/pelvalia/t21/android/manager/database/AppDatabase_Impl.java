package jp.co.pelvalia.t21.android.manager.database;

import androidx.room.h_2;
import androidx.room.m_2;
import androidx.room.v.e_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Six tables. Each DAO getter builds its DAO on first use and returns that same instance
 * afterwards.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * The DAO fields are volatile so the unlocked null check in each getter sees a fully built
     * DAO, never a partly constructed one.
     */
    private volatile HasReadDao hasReadDao;
    private volatile ReadLaterDao readLaterDao;
    private volatile ArticleSearchHistoryDao articleSearchDao;
    private volatile CompanySearchHistoryDao companySearchDao;
    private volatile PersonnelSearchHistoryDao personnelSearchDao;
    private volatile ArticleNewsKeywordSearchDao articleNewsKeywordDao;

    @Override
    public ReadLaterDao getReadLaterDao() {
        // Double-checked locking. Once the field is set, the fast path skips the lock. The second
        // check inside the lock stops two threads from each creating a DAO.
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

    /**
     * These table names must match the CREATE and DROP statements below. Both maps are empty.
     */
    @Override
    protected h_2 e() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);

        return new h_2(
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
    protected e.q.a.c f(androidx.room.a config) {
        m_2 openHelper = new m_2(
                config, new m_2.a(5) {

            @Override
            public void a(e.q.a.b db) {
                // Every CREATE uses IF NOT EXISTS, so running this on a database that already has
                // some of the tables only adds the missing ones.
                db.x("CREATE TABLE IF NOT EXISTS `HasReadTable` (`id` INTEGER PRIMARY KEY" +
                        " AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL, `key_body` TEXT NOT" +
                        " NULL)");
                // Unlike the other tables, id here has no NOT NULL and record_time may be null.
                // The expected columns for ReadLaterTable in g() must carry the same differences,
                // or the check fails.
                db.x("CREATE TABLE IF NOT EXISTS `ReadLaterTable` (`id` INTEGER PRIMARY" +
                        " KEY AUTOINCREMENT, `user_id` TEXT NOT NULL, `key_body` TEXT NOT NULL," +
                        " `head_line` TEXT NOT NULL, `api_type` TEXT NOT NULL, `detail` TEXT NOT" +
                        " NULL, `record_time` INTEGER)");
                db.x("CREATE TABLE IF NOT EXISTS `ArticleSearchHistoryTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL)");
                // Unique index: inserting a keyword that already exists conflicts with that row
                // instead of adding a duplicate.
                db.x("CREATE UNIQUE INDEX IF NOT EXISTS `index_ArticleSearchHistoryTable_keyword` ON `ArticleSearchHistoryTable` (`keyword`)");
                db.x("CREATE TABLE IF NOT EXISTS `CompanySearchHistoryTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL)");
                db.x("CREATE UNIQUE INDEX IF NOT EXISTS `index_CompanySearchHistoryTable_keyword` ON `CompanySearchHistoryTable` (`keyword`)");
                // company_name defaults to '', which is a real value and not NULL. Two rows with
                // the same keyword and no company given therefore conflict under the unique pair
                // below.
                db.x("CREATE TABLE IF NOT EXISTS `PersonnelSearchHistoryTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL, `company_name` TEXT NOT NULL DEFAULT '')");
                db.x("CREATE UNIQUE INDEX IF NOT EXISTS `index_PersonnelSearchHistoryTable_keyword_company_name` ON `PersonnelSearchHistoryTable` (`keyword`, `company_name`)");
                db.x("CREATE TABLE IF NOT EXISTS `ArticleNewsKeywordSearchTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL, `tab_id` INTEGER NOT NULL)");
                // Uniqueness is per (keyword, tab_id), so the same keyword can be stored once for
                // each tab.
                db.x("CREATE UNIQUE INDEX IF NOT EXISTS `index_ArticleNewsKeywordSearchTable_keyword_tab_id` ON `ArticleNewsKeywordSearchTable` (`keyword`, `tab_id`)");
                db.x("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash literal must stay identical to the first hash string passed after the
                // callback below.
                db.x("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cce4b80ee6f92bb0f68bac491f5011ca')");
            }

            @Override
            public void b(e.q.a.b db) {
                // Drops all six tables. Keep this list in step with the CREATE statements above.
                db.x("DROP TABLE IF EXISTS `HasReadTable`");
                db.x("DROP TABLE IF EXISTS `ReadLaterTable`");
                db.x("DROP TABLE IF EXISTS `ArticleSearchHistoryTable`");
                db.x("DROP TABLE IF EXISTS `CompanySearchHistoryTable`");
                db.x("DROP TABLE IF EXISTS `PersonnelSearchHistoryTable`");
                db.x("DROP TABLE IF EXISTS `ArticleNewsKeywordSearchTable`");
                if (AppDatabase_Impl.this.h != null) {
                    int size = AppDatabase_Impl.this.h.size();

                    for (int i = 0; i < size; ++i) {
                        ((androidx.room.k_2.b) AppDatabase_Impl.this.h.get(i)).b(db);
                    }
                }

            }

            @Override
            protected void c(e.q.a.b db) {
                if (AppDatabase_Impl.this.h != null) {
                    int size = AppDatabase_Impl.this.h.size();

                    for (int i = 0; i < size; ++i) {
                        ((androidx.room.k_2.b) AppDatabase_Impl.this.h.get(i)).a(db);
                    }
                }

            }

            @Override
            public void d(e.q.a.b db) {
                // db is stored before o(db) and the per-callback calls, so those already see it
                // set.
                AppDatabase_Impl.this.a_4 = db;
                AppDatabase_Impl.this.o(db);
                if (AppDatabase_Impl.this.h != null) {
                    int size = AppDatabase_Impl.this.h.size();

                    for (int i = 0; i < size; ++i) {
                        ((androidx.room.k_2.b) AppDatabase_Impl.this.h.get(i)).c(db);
                    }
                }

            }

            @Override
            public void e(e.q.a.b db) {
            }

            @Override
            public void f(e.q.a.b db) {
                androidx.room.v.c.a(db);
            }

            // Checks the six tables in a fixed order and returns at the first mismatch, so later
            // tables go unchecked. The failure message carries both the expected and the found
            // description. Success is returned only when every table matches.
            @Override
            protected m_2.b g(e.q.a.b db) {
                HashMap<String, e_2.a> hasReadColumns = new HashMap<>(3);
                // These expected columns must stay in step with the CREATE statement for
                // HasReadTable. Any drift in type, nullability or key makes the check fail.
                hasReadColumns.put("id", new e_2.a("id", "INTEGER", true, 1, null, 1));
                hasReadColumns.put("user_id", new e_2.a("user_id", "TEXT", true, 0, null, 1));
                hasReadColumns.put("key_body", new e_2.a("key_body", "TEXT", true, 0, null, 1));

                HashSet<e_2.b> hasReadForeignKeys = new HashSet<>(0);
                HashSet<e_2.d_2> hasReadIndices = new HashSet<>(0);
                e_2 hasReadExpected = new e_2("HasReadTable", hasReadColumns, hasReadForeignKeys, hasReadIndices);

                e_2 hasReadFound = e_2.a(db, "HasReadTable");
                if (!hasReadExpected.equals(hasReadFound)) {
                    return new m_2.b(false, "HasReadTable(jp.co.pelvalia.t21.android.model.database.HasReadTable).\n Expected:\n" + hasReadExpected + "\n Found:\n" + hasReadFound);
                } else {
                    HashMap<String, e_2.a> readLaterColumns = new HashMap<>(7);
                    // The third argument here is false for id and record_time, matching the looser
                    // CREATE statement for ReadLaterTable.
                    readLaterColumns.put("id", new e_2.a("id", "INTEGER", false, 1, null, 1));
                    readLaterColumns.put("user_id", new e_2.a("user_id", "TEXT", true, 0, null, 1));
                    readLaterColumns.put("key_body", new e_2.a("key_body", "TEXT", true, 0, null, 1));
                    readLaterColumns.put("head_line", new e_2.a("head_line", "TEXT", true, 0, null, 1));
                    readLaterColumns.put("api_type", new e_2.a("api_type", "TEXT", true, 0, null, 1));
                    readLaterColumns.put("detail", new e_2.a("detail", "TEXT", true, 0, null, 1));
                    readLaterColumns.put("record_time", new e_2.a("record_time", "INTEGER", false, 0, null, 1));
                    HashSet<e_2.b> readLaterForeignKeys = new HashSet<>(0);
                    HashSet<e_2.d_2> readLaterIndices = new HashSet<>(0);
                    e_2 readLaterExpected = new e_2("ReadLaterTable", readLaterColumns, readLaterForeignKeys, readLaterIndices);
                    e_2 readLaterFound = e_2.a(db, "ReadLaterTable");
                    if (!readLaterExpected.equals(readLaterFound)) {
                        return new m_2.b(false, "ReadLaterTable(jp.co.pelvalia.t21.android.model.database.ReadLaterTable).\n Expected:\n" + readLaterExpected + "\n Found:\n" + readLaterFound);
                    } else {
                        HashMap<String, e_2.a> articleSearchColumns = new HashMap<>(2);
                        articleSearchColumns.put("id", new e_2.a("id", "INTEGER", true, 1, null, 1));
                        articleSearchColumns.put("keyword", new e_2.a("keyword", "TEXT", true, 0, null, 1));
                        HashSet<e_2.b> articleSearchForeignKeys = new HashSet<>(0);
                        HashSet<e_2.d_2> articleSearchIndices = new HashSet<>(1);
                        // Index name, uniqueness and column list must match the CREATE UNIQUE
                        // INDEX statement above.
                        articleSearchIndices.add(new e_2.d_2("index_ArticleSearchHistoryTable_keyword", true, Arrays.asList("keyword")));
                        e_2 articleSearchExpected = new e_2("ArticleSearchHistoryTable", articleSearchColumns, articleSearchForeignKeys, articleSearchIndices);
                        e_2 articleSearchFound = e_2.a(db, "ArticleSearchHistoryTable");
                        if (!articleSearchExpected.equals(articleSearchFound)) {
                            return new m_2.b(false, "ArticleSearchHistoryTable(jp.co.pelvalia.t21.android.model.database.ArticleSearchHistoryTable).\n Expected:\n" + articleSearchExpected + "\n Found:\n" + articleSearchFound);
                        } else {
                            HashMap<String, e_2.a> companySearchColumns = new HashMap<>(2);

                            companySearchColumns.put("id", new e_2.a("id", "INTEGER", true, 1, null, 1));
                            companySearchColumns.put("keyword", new e_2.a("keyword", "TEXT", true, 0, null, 1));
                            HashSet<e_2.b> companySearchForeignKeys = new HashSet<>(0);
                            HashSet<e_2.d_2> companySearchIndices = new HashSet<>(1);
                            companySearchIndices.add(new e_2.d_2("index_CompanySearchHistoryTable_keyword", true, Arrays.asList("keyword")));
                            e_2 companySearchExpected = new e_2("CompanySearchHistoryTable", companySearchColumns, companySearchForeignKeys, companySearchIndices);
                            e_2 companySearchFound = e_2.a(db, "CompanySearchHistoryTable");
                            if (!companySearchExpected.equals(companySearchFound)) {
                                return new m_2.b(false, "CompanySearchHistoryTable(jp.co.pelvalia.t21.android.model.database.CompanySearchHistoryTable).\n Expected:\n" + companySearchExpected + "\n Found:\n" + companySearchFound);
                            } else {
                                HashMap<String, e_2.a> personnelSearchColumns = new HashMap<>(3);
                                personnelSearchColumns.put("id", new e_2.a("id", "INTEGER", true, 1, null, 1));
                                personnelSearchColumns.put("keyword", new e_2.a("keyword", "TEXT", true, 0, null, 1));
                                // The "''" value mirrors DEFAULT '' in the CREATE statement,
                                // quotes included.
                                personnelSearchColumns.put("company_name", new e_2.a("company_name", "TEXT", true, 0, "''", 1));
                                HashSet<e_2.b> personnelSearchForeignKeys = new HashSet<>(0);
                                HashSet<e_2.d_2> personnelSearchIndices = new HashSet<>(1);
                                // The column order (keyword, company_name) must match the index
                                // definition.
                                personnelSearchIndices.add(new e_2.d_2("index_PersonnelSearchHistoryTable_keyword_company_name", true, Arrays.asList("keyword", "company_name")));
                                e_2 personnelSearchExpected = new e_2("PersonnelSearchHistoryTable", personnelSearchColumns, personnelSearchForeignKeys, personnelSearchIndices);
                                e_2 personnelSearchFound = e_2.a(db, "PersonnelSearchHistoryTable");
                                if (!personnelSearchExpected.equals(personnelSearchFound)) {
                                    return new m_2.b(false, "PersonnelSearchHistoryTable(jp.co.pelvalia.t21.android.model.database.PersonnelSearchHistoryTable).\n Expected:\n" + personnelSearchExpected + "\n Found:\n" + personnelSearchFound);
                                } else {
                                    HashMap<String, e_2.a> articleNewsKeywordColumns = new HashMap<>(3);
                                    articleNewsKeywordColumns.put("id", new e_2.a("id", "INTEGER", true, 1, null, 1));
                                    articleNewsKeywordColumns.put("keyword", new e_2.a("keyword", "TEXT", true, 0, null, 1));
                                    articleNewsKeywordColumns.put("tab_id", new e_2.a("tab_id", "INTEGER", true, 0, null, 1));
                                    HashSet<e_2.b> articleNewsKeywordForeignKeys = new HashSet<>(0);
                                    HashSet<e_2.d_2> articleNewsKeywordIndices = new HashSet<>(1);
                                    articleNewsKeywordIndices.add(new e_2.d_2("index_ArticleNewsKeywordSearchTable_keyword_tab_id", true, Arrays.asList("keyword", "tab_id")));
                                    e_2 articleNewsKeywordExpected = new e_2("ArticleNewsKeywordSearchTable", articleNewsKeywordColumns, articleNewsKeywordForeignKeys, articleNewsKeywordIndices);
                                    e_2 articleNewsKeywordFound = e_2.a(db, "ArticleNewsKeywordSearchTable");
                                    if (!articleNewsKeywordExpected.equals(articleNewsKeywordFound)) {
                                        return new m_2.b(false, "ArticleNewsKeywordSearchTable(jp.co.pelvalia.t21.android.model.database.ArticleNewsKeywordSearchTable).\n Expected:\n" + articleNewsKeywordExpected + "\n Found:\n" + articleNewsKeywordFound);
                                    } else {
                                        // Reached only when all six tables matched.
                                        return new m_2.b(true, null);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }, "cce4b80ee6f92bb0f68bac491f5011ca", "ebf190c3be2f393720c9254757f9890c");
        e.q.a.c.b.a builder = e.q.a.c.b.a(config.b);
        builder.c(config.c);
        builder.b(openHelper);
        e.q.a.c.b helperConfig = builder.a();

        return config.a.a(helperConfig);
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
