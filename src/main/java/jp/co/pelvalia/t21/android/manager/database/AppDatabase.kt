/*
 * Defines the app's Room database: six entity tables at schema version 5, with one DAO getter per
 * table whose implementation Room generates. createCallback builds a callback whose onCreate runs
 * RowLimitTriggerSql for four search-history tables, so each keeps only its newest 20 rows.
 * onCreate runs only when the database file is first created, so the triggers exist only in
 * databases created while this callback was registered.
 */
package jp.co.pelvalia.t21.android.manager.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import jp.co.pelvalia.t21.android.model.database.ArticleNewsKeywordSearchTable
import jp.co.pelvalia.t21.android.model.database.ArticleSearchHistoryTable
import jp.co.pelvalia.t21.android.model.database.CompanySearchHistoryTable
import jp.co.pelvalia.t21.android.model.database.HasReadTable
import jp.co.pelvalia.t21.android.model.database.PersonnelSearchHistoryTable
import jp.co.pelvalia.t21.android.model.database.ReadLaterTable

/**
 * If any listed entity's schema changes without a higher version, Room rejects the opened
 * database.
 */
@Database(
    entities = [
        ReadLaterTable::class, ArticleSearchHistoryTable::class, CompanySearchHistoryTable::class,
        HasReadTable::class, PersonnelSearchHistoryTable::class, ArticleNewsKeywordSearchTable::class,
    ], version = 5
)
abstract class AppDatabase : RoomDatabase() {

    /**
     * 読んで後で読む
     */
    abstract fun getReadLaterDao(): ReadLaterDao

    /**
     *記事検索キーワード記事
     */
    abstract fun getArticleNewsKeywordSearchDao(): ArticleNewsKeywordSearchDao

    /**
     * 記事検索履歴
     */
    abstract fun getArticleSearchHistoryDao(): ArticleSearchHistoryDao

    /**
     * 企業検索履歴
     */
    abstract fun getCompanySearchHistoryDao(): CompanySearchHistoryDao

    /**
     * 過去に読んだ記事のPK
     */
    abstract fun getAppDataDao(): HasReadDao

    /**
     * 人物検索履歴
     */
    abstract fun getPersonnelSearchHistoryDao(): PersonnelSearchHistoryDao

    companion object {

        /**
         * This only takes effect once it is passed to the Room database builder.
         */
        fun createCallback(): Callback = object : Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                // Triggers that keep each history table at no more than 20 rows
                db.execSQL(
                    RowLimitTriggerSql("row_limit_article", "ArticleSearchHistoryTable")
                )
                // Each trigger needs a distinct name, because CREATE TRIGGER fails when a trigger
                // of that name already exists.
                db.execSQL(
                    RowLimitTriggerSql("row_limit_company", "CompanySearchHistoryTable")
                )
                db.execSQL(
                    RowLimitTriggerSql("row_limit_personnel", "PersonnelSearchHistoryTable")
                )
                // With 21 rows after an insert, the trigger removes 21 - 20 = 1 row, the one with
                // the smallest id.
                db.execSQL(
                    RowLimitTriggerSql("row_limit_article_news", "ArticleNewsKeywordSearchTable")
                )
            }
        }
    }
}
