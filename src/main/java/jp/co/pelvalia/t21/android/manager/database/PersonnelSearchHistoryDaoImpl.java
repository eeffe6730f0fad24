/*
 * Implements personnel search history over a Room database, where each entry pairs a keyword with
 * a company name. observeAll returns a Single and the three writes return Completables. None of
 * them touches the database until subscribed, and each subscription repeats the work. insert and
 * clear borrow shared compiled statements from acquire and hand them back with release in a
 * finally block, while delete goes through an entity adapter that binds only the id. Every write
 * commits only if it reaches setTransactionSuccessful before endTransaction.
 */
package jp.co.pelvalia.t21.android.manager.database;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.pelvalia.t21.android.model.database.PersonnelSearchHistoryTable;

public final class PersonnelSearchHistoryDaoImpl implements PersonnelSearchHistoryDao {
  private final androidx.room.RoomDatabase database;

  private final androidx.room.EntityDeletionOrUpdateAdapter<PersonnelSearchHistoryTable> deletionAdapter;

  private final SharedSQLiteStatement insertStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  public PersonnelSearchHistoryDaoImpl(androidx.room.RoomDatabase database) {
    this.database = database;
    // delete matches on id alone, because bind() reads only getId(). The keyword and company name
    // in the passed entity play no part.
    this.deletionAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<PersonnelSearchHistoryTable>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PersonnelSearchHistoryTable` WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, PersonnelSearchHistoryTable entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.insertStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The columns are positional: keyword binds to 1 and company_name binds to 2, while id is
        // left for the table. OR REPLACE replaces a conflicting row instead of failing.
        final String _query = "INSERT OR REPLACE INTO PersonnelSearchHistoryTable (keyword, company_name) VALUES (?, ?)";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PersonnelSearchHistoryTable";
        return _query;
      }
    };
  }

  @Override
  public io.reactivex.Single<List<PersonnelSearchHistoryTable>> observeAll() {
    final String _sql = "SELECT * FROM PersonnelSearchHistoryTable ORDER BY id";
    // The query is acquired when observeAll() runs and has no bind arguments. The Single emits one
    // list per subscription and does not re-emit on later changes.
    final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    return io.reactivex.Single.fromCallable(new Callable<List<PersonnelSearchHistoryTable>>() {
      @Override
      public List<PersonnelSearchHistoryTable> call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyword = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          // All three column indices are resolved by name once, before iterating. A missing column
          // throws IllegalArgumentException.
          final int _cursorIndexOfCompanyName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
          final List<PersonnelSearchHistoryTable> _result = new ArrayList<PersonnelSearchHistoryTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PersonnelSearchHistoryTable _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpKeyword;
            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            final String _tmpCompanyName;
            _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            // NULL columns arrive as null strings. Example: a row (5,"k",NULL) becomes an entity
            // with id 5, keyword "k" and a null company name.
            _item = new PersonnelSearchHistoryTable(_tmpId,_tmpKeyword,_tmpCompanyName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is built outside call() and shared by every call(), so it is passed to release()
      // only from finalize.
      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  @Override
  public io.reactivex.Completable insert(final String keyword, final String companyName) {
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = insertStatement.acquire();
        if (keyword == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, keyword);
        }
        // A null companyName is bound as SQL NULL rather than rejected, independently of keyword.
        if (companyName == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, companyName);
        }
        database.beginTransaction();
        try {
          // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the
          // insert back.
          _stmt.executeInsert();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          // Stays in finally so the statement from acquire() is always passed back, even when execution
          // throws.
          insertStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public io.reactivex.Completable delete(final PersonnelSearchHistoryTable history) {
    return io.reactivex.Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        database.beginTransaction();
        try {
          // An id that matches no row deletes nothing, and the Completable still completes
          // normally.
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
        // Nothing is bound, because the statement empties the whole table in one transaction.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    });
  }
}
