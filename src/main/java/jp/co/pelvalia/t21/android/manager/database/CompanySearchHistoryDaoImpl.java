/*
 * Implements company search history over a Room database, with one read and three writes. Every
 * returned Single or Completable runs its callable only when subscribed, and runs it again on each
 * subscription. insert and clear borrow a shared compiled statement from acquire and give it back
 * with release. delete instead goes through an entity deletion adapter that binds the row's id.
 * Every write runs between beginTransaction and endTransaction, and it commits only when
 * setTransactionSuccessful was reached.
 */
package jp.co.pelvalia.t21.android.manager.database;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.pelvalia.t21.android.model.database.CompanySearchHistoryTable;

public final class CompanySearchHistoryDaoImpl implements CompanySearchHistoryDao {
  private final androidx.room.RoomDatabase database;

  private final androidx.room.EntityDeletionOrUpdateAdapter<CompanySearchHistoryTable> deletionAdapter;

  private final SharedSQLiteStatement insertStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  public CompanySearchHistoryDaoImpl(androidx.room.RoomDatabase database) {
    this.database = database;
    // Deletion is keyed on id alone, because bind() reads only getId(). An entry with id 7 is
    // removed whatever its keyword.
    this.deletionAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<CompanySearchHistoryTable>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CompanySearchHistoryTable` WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, CompanySearchHistoryTable entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.insertStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // id is not listed, so the table supplies it. OR REPLACE replaces the conflicting row on a
        // uniqueness conflict instead of throwing.
        final String _query = "INSERT OR REPLACE INTO CompanySearchHistoryTable (keyword) VALUES (?)";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CompanySearchHistoryTable";
        return _query;
      }
    };
  }

  @Override
  public io.reactivex.Single<List<CompanySearchHistoryTable>> observeAll() {
    final String _sql = "SELECT * FROM CompanySearchHistoryTable ORDER BY id";
    // The query is acquired when observeAll() runs. The returned Single emits one snapshot list
    // per subscription, in ascending id order, and does not re-emit when the table changes.
    final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    return io.reactivex.Single.fromCallable(new Callable<List<CompanySearchHistoryTable>>() {
      @Override
      public List<CompanySearchHistoryTable> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyword = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          // The list's capacity is the row count, and an empty table gives an empty list rather
          // than an error.
          final List<CompanySearchHistoryTable> _result = new ArrayList<CompanySearchHistoryTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CompanySearchHistoryTable _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpKeyword;
            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            _item = new CompanySearchHistoryTable(_tmpId,_tmpKeyword);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is created outside call() and reused by every call(), so it is passed to release()
      // only when this callable is finalized.
      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  @Override
  public io.reactivex.Completable insert(final String keyword) {
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = insertStatement.acquire();
        // A null keyword is bound as SQL NULL instead of being rejected.
        if (keyword == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, keyword);
        }
        database.beginTransaction();
        try {
          _stmt.executeInsert();
          // This is reached only if executeInsert did not throw; otherwise endTransaction rolls
          // the insert back.
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          // Kept in finally so the statement from acquire() is handed back even if execution throws.
          insertStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public io.reactivex.Completable delete(final CompanySearchHistoryTable history) {
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        database.beginTransaction();
        try {
          // handle binds the entity through bind() and runs the DELETE. An id that matches no row
          // deletes nothing, and the Completable still completes.
          deletionAdapter.handle(history);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public io.reactivex.Completable clear() {
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          // Removes all rows, and there is nothing to bind.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          // Runs after database.endTransaction() on every path, including when the delete throws.
          deleteAllStatement.release(_stmt);
        }
      }
    });
  }
}
