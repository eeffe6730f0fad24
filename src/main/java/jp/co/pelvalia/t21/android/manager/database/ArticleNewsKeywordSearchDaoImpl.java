/*
 * Implements the news keyword history DAO over a RoomDatabase. Each method returns an RxJava
 * Completable or Single, and the SQL work inside it runs only when that result is subscribed to,
 * on the subscriber's thread. Inserts reuse one shared statement, a delete goes through an entity
 * adapter that matches on id, and findByTab maps the rows of one tab into entity objects sorted by
 * id.
 */
package jp.co.pelvalia.t21.android.manager.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.pelvalia.t21.android.model.database.ArticleNewsKeywordSearchTable;

public final class ArticleNewsKeywordSearchDaoImpl implements ArticleNewsKeywordSearchDao {
    private final RoomDatabase database;

    /**
     * Binds only the entity's id, so the keyword and tab_id of the object passed in play no part
     * in which row is deleted.
     */
    private final androidx.room.EntityDeletionOrUpdateAdapter<ArticleNewsKeywordSearchTable> deleteAdapter;

    /**
     * Shared statement that is acquired and released around each insert, so repeated inserts can
     * reuse one compiled statement.
     */
    private final SharedSQLiteStatement insertStatement;

    public ArticleNewsKeywordSearchDaoImpl(RoomDatabase database) {
        this.database = database;
        this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<ArticleNewsKeywordSearchTable>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `ArticleNewsKeywordSearchTable` WHERE `id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ArticleNewsKeywordSearchTable value) {
                statement.bindLong(1, value.getId());
            }
        };
        this.insertStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO ArticleNewsKeywordSearchTable (keyword,tab_id) VALUES (?, ?)";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM ArticleNewsKeywordSearchTable";
            }
        };
    }

    @Override
    public io.reactivex.Completable delete(final ArticleNewsKeywordSearchTable table) {
        return io.reactivex.Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                database.beginTransaction();

                try {
                    deleteAdapter.handle(table);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public io.reactivex.Completable insert(final String keyword, final int tabId) {
        return io.reactivex.Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                androidx.sqlite.db.SupportSQLiteStatement statement = insertStatement.acquire();
                if (keyword == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, keyword);
                }
                statement.bindLong(2, tabId);

                // Binding is done before the transaction opens; the statement is released in
                // finally after endTransaction, so it goes back to the pool even when the insert
                // throws.
                database.beginTransaction();

                try {
                    statement.executeInsert();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    insertStatement.release(statement);
                }
                return null;
            }
        });
    }

    @Override
    public io.reactivex.Single<List<ArticleNewsKeywordSearchTable>> findByTab(int tabId) {
        // The query is acquired and bound when findByTab is called, not when the Single is
        // subscribed, so each later subscription runs the same bound query.
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM ArticleNewsKeywordSearchTable WHERE tab_id == ? ORDER BY id", 1);

        statement.bindLong(1, tabId);

        return io.reactivex.Single.fromCallable(new Callable<List<ArticleNewsKeywordSearchTable>>() {
            @Override
            public List<ArticleNewsKeywordSearchTable> call() {
                // Runs the query on the subscriber's thread; passing false returns the live cursor
                // without copying it first.
                Cursor _cursor = androidx.room.util.DBUtil.query(database, statement, false, null);

                List<ArticleNewsKeywordSearchTable> list;
                try {
                    int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfKeyword = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
                    int _cursorIndexOfTabId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tab_id");
                    // Presized to the row count. A tab with no rows gives an empty list, not an
                    // error.
                    List<ArticleNewsKeywordSearchTable> _result = new ArrayList<>(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
                        int _tmpTabId = _cursor.getInt(_cursorIndexOfTabId);
                        ArticleNewsKeywordSearchTable _item = new ArticleNewsKeywordSearchTable(_tmpId, _tmpKeyword, _tmpTabId);

                        _result.add(_item);
                    }

                    list = _result;
                } finally {
                    _cursor.close();
                }

                return list;
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }
}
