/*
 * Gives reactive access to a keyword search-history table through Room, with one read that returns
 * all rows as a Single and three writes that return Completables. The constructor compiles three
 * SharedSQLiteStatement objects once. Each write borrows one with acquire, binds it, runs it and
 * hands it back with release, so the compiled statements are reused across calls. Nothing touches
 * the database until a returned Single or Completable is subscribed, and each subscription runs
 * the work again.
 */
package jp.co.pelvalia.t21.android.manager.database;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.pelvalia.t21.android.model.database.ArticleSearchHistoryTable;

/**
 * Article search history. Reads list rows in ascending id order, and each write places its
 * statement between database.beginTransaction() and database.endTransaction().
 */
public final class ArticleSearchHistoryDaoImpl implements ArticleSearchHistoryDao {
  private final androidx.room.RoomDatabase database;

  private final SharedSQLiteStatement deleteByKeywordStatement;

  private final SharedSQLiteStatement insertStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  public ArticleSearchHistoryDaoImpl(androidx.room.RoomDatabase database) {
    this.database = database;
    this.deleteByKeywordStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM ArticleSearchHistoryTable WHERE keyword = ?";
      }
    };
    // Only keyword is listed, so id is left for the table to fill. OR REPLACE turns a uniqueness
    // conflict into deleting the old row and inserting the new one instead of failing.
    this.insertStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "INSERT OR REPLACE INTO ArticleSearchHistoryTable (keyword) VALUES (?)";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ArticleSearchHistoryTable";
        return _query;
      }
    };
  }

  @Override
  public io.reactivex.Single<List<ArticleSearchHistoryTable>> getAll() {
    final String _sql = "SELECT * FROM ArticleSearchHistoryTable ORDER BY id";
    // The query is taken from Room's pool when getAll() runs, before any subscription. It has 0
    // bind arguments because the SQL has no placeholders.
    final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    return io.reactivex.Single.fromCallable(new Callable<List<ArticleSearchHistoryTable>>() {
      @Override
      public List<ArticleSearchHistoryTable> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, and a missing column
          // throws instead of reading a wrong index.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyword = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          // An empty table yields an empty list, so the Single succeeds with [] rather than
          // failing. Example: rows (1,"a") and (4,"b") become [(1,"a"), (4,"b")] in that order.
          final List<ArticleSearchHistoryTable> _result = new ArrayList<ArticleSearchHistoryTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArticleSearchHistoryTable _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpKeyword;
            // getString returns null for a NULL keyword, and that null is passed into the entity
            // unchanged.
            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            _item = new ArticleSearchHistoryTable(_tmpId,_tmpKeyword);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is built once, outside call(), and passed to release() only here. Every
      // call() reuses it, so it must not be released inside call().
      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  // Inserts the keyword into the history table.
  @Override
  public io.reactivex.Completable insert(final ArticleSearchHistoryTable articleSearchHistoryTable) {
    // The keyword is read once, when insert() is called, so later changes to the entity do not
    // affect a subscription. The entity's id is never used.
    final String keyword = articleSearchHistoryTable.getKeyword();
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        // acquire may hand back the compiled statement used by an earlier call, so the parameter
        // is bound afresh before each execution.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = insertStatement.acquire();
        if (keyword == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, keyword);
        }
        // If executeInsert throws, setTransactionSuccessful is skipped and endTransaction rolls
        // the insert back.
        database.beginTransaction();
        try {
          _stmt.executeInsert();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          insertStatement.release(_stmt);
        }
      }
    });
  }

  // Deletes the history row with the given keyword.
  @Override
  public io.reactivex.Completable deleteByKeyword(final String keyword) {
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteByKeywordStatement.acquire();
        // Unlike insert, there is no bindNull branch here, so keyword is expected to be non-null.
        _stmt.bindString(1, keyword);
        database.beginTransaction();
        try {
          // Removes every row whose keyword matches exactly, and zero matches still completes
          // normally.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          deleteByKeywordStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public io.reactivex.Completable clear() {
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        // There is nothing to bind, because the statement empties the whole table.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          // Both cleanup calls sit in finally, so they run even when execution throws. The
          // statement taken from acquire() is always passed back to release().
          database.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    });
  }
}
