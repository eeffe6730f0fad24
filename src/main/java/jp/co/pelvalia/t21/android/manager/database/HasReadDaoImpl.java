/*
 * Records which items a user has read, keyed by user_id and key_body, in a Room table. Unlike the
 * search-history DAOs, the write methods and getHasReads run synchronously on the caller's thread
 * and return plain values. Only getHasReadsLiveData defers its query, rerunning it whenever Room
 * reports a change to HasReadTable. Writes borrow shared compiled statements through acquire and
 * release and run inside a transaction. A null userId is bound as SQL NULL, and because user_id =
 * NULL never matches, such reads and deletes find no rows.
 */
package jp.co.pelvalia.t21.android.manager.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.pelvalia.t21.android.model.database.HasReadTable;

public final class HasReadDaoImpl extends HasReadDao {
  private final androidx.room.RoomDatabase database;

  private final SharedSQLiteStatement insertStatement;

  private final SharedSQLiteStatement deleteStatement;

  public HasReadDaoImpl(androidx.room.RoomDatabase database) {
    this.database = database;
    this.insertStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation makes executeInsert throw. insertHasRead then
        // propagates the exception after its transaction is rolled back.
        final String _query = "INSERT OR ABORT INTO HasReadTable (user_id , key_body) VALUES (?,?)";
        return _query;
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HasReadTable WHERE user_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteByUserId(final String userId) {
    // database.assertNotMainThread() runs before the statement is acquired here, in insertHasRead and in
    // getHasReads, but not inside the getHasReadsLiveData callable.
    database.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteStatement.acquire();
    if (userId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userId);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // If this line is not reached, endTransaction rolls the delete back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }

  @Override
  public List<HasReadTable> getHasReads(final String userId) {
    final String _sql = "SELECT * FROM HasReadTable WHERE user_id = ?";
    // The query comes from Room's pool, is bound here, and is released in the finally below once
    // the cursor is closed, because this one-shot read never reuses it.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    database.assertNotMainThread();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfKeyBody = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "key_body");
      // Example: rows (1,"u1","k1") and (2,"u1","k2") for userId "u1" give two entities. There is
      // no ORDER BY, so the order is whatever SQLite returns.
      final List<HasReadTable> _result = new ArrayList<HasReadTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HasReadTable _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpKeyBody;
        _tmpKeyBody = _cursor.getString(_cursorIndexOfKeyBody);
        _item = new HasReadTable(_tmpId,_tmpUserId,_tmpKeyBody);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<HasReadTable>> getHasReadsLiveData(final String userId) {
    final String _sql = "SELECT * FROM HasReadTable WHERE user_id = ?";
    // The query is bound once here, so every rerun of the callable below queries the same userId.
    // A different user needs a new LiveData.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    // createLiveData watches the HasReadTable name and reruns call() when the table is invalidated
    // while the LiveData is active. The false argument means the query is not wrapped in a
    // transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"HasReadTable"}, false, new Callable<List<HasReadTable>>() {
      @Override
      public List<HasReadTable> call() {
        // This runs on Room's query executor, not on the thread that called getHasReadsLiveData.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfKeyBody = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "key_body");
          final List<HasReadTable> _result = new ArrayList<HasReadTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HasReadTable _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpKeyBody;
            _tmpKeyBody = _cursor.getString(_cursorIndexOfKeyBody);
            _item = new HasReadTable(_tmpId,_tmpUserId,_tmpKeyBody);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertHasRead(final String userId, final String keyBody) {
    database.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = insertStatement.acquire();
    // Both parameters are bound on every call, because acquire may return the statement already
    // bound by a previous insert.
    if (userId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userId);
    }
    if (keyBody == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, keyBody);
    }
    database.beginTransaction();
    try {
      _stmt.executeInsert();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      insertStatement.release(_stmt);
    }
  }
}
