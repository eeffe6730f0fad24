package jp.co.pelvalia.t21.android.manager.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.s;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.pelvalia.t21.android.model.database.HasReadTable;

/**
 * Unlike the search-history DAOs, these methods run on the calling thread and return only after
 * their statement has finished.
 */
public final class HasReadDaoImpl extends HasReadDao {
  private final androidx.room.k_2 database;

  private final s insertStatement;

  private final s deleteStatement;

  public HasReadDaoImpl(androidx.room.k_2 database) {
    this.database = database;
    this.insertStatement = new s(database) {
      @Override
      public String d() {
        // Under OR ABORT, a constraint conflict makes execution throw. The finally block still
        // runs and the exception reaches the caller. id is left to the table definition.
        final String _query = "INSERT OR ABORT INTO HasReadTable (user_id , key_body) VALUES (?,?)";
        return _query;
      }
    };
    this.deleteStatement = new s(database) {
      @Override
      public String d() {
        // Removes every read record for one user and leaves other users' rows untouched.
        final String _query = "DELETE FROM HasReadTable WHERE user_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteByUserId(final String userId) {
    // database.b() runs before the statement is acquired here, in insertHasRead and in
    // getHasReads, but not inside the getHasReadsLiveData callable.
    database.b();
    final e.q.a.f_2 _stmt = deleteStatement.a();
    if (userId == null) {
      _stmt.H(1);
    } else {
      _stmt.y(1, userId);
    }
    database.c();
    try {
      _stmt.A();
      database.t();
    } finally {
      database.g();
      deleteStatement.f(_stmt);
    }
  }

  @Override
  public List<HasReadTable> getHasReads(final String userId) {
    final String _sql = "SELECT * FROM HasReadTable WHERE user_id = ?";
    final androidx.room.n_2 _statement = androidx.room.n_2.g(_sql, 1);
    if (userId == null) {
      _statement.H(1);
    } else {
      _statement.y(1, userId);
    }
    database.b();
    final Cursor _cursor = androidx.room.v.c.b(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.v.b.b(_cursor, "id");
      final int _cursorIndexOfUserId = androidx.room.v.b.b(_cursor, "user_id");
      final int _cursorIndexOfKeyBody = androidx.room.v.b.b(_cursor, "key_body");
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
      // The cursor and the statement are both released in finally, even if mapping a row throws.
      // This statement serves one call only.
      _statement.o();
    }
  }

  @Override
  public LiveData<List<HasReadTable>> getHasReadsLiveData(final String userId) {
    final String _sql = "SELECT * FROM HasReadTable WHERE user_id = ?";
    final androidx.room.n_2 _statement = androidx.room.n_2.g(_sql, 1);
    if (userId == null) {
      _statement.H(1);
    } else {
      _statement.y(1, userId);
    }
    // The table array must name every table the query reads, which here is only HasReadTable.
    // userId is bound before this point, so every later call() queries the user given at creation.
    return database.i().d(new String[]{"HasReadTable"}, false, new Callable<List<HasReadTable>>() {
      @Override
      public List<HasReadTable> call() {
        final Cursor _cursor = androidx.room.v.c.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.v.b.b(_cursor, "id");
          final int _cursorIndexOfUserId = androidx.room.v.b.b(_cursor, "user_id");
          final int _cursorIndexOfKeyBody = androidx.room.v.b.b(_cursor, "key_body");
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
        // Released only on finalize, because call() reuses the same bound statement.
        _statement.o();
      }
    });
  }

  @Override
  public void insertHasRead(final String userId, final String keyBody) {
    database.b();
    final e.q.a.f_2 _stmt = insertStatement.a();
    if (userId == null) {
      _stmt.H(1);
    } else {
      _stmt.y(1, userId);
    }
    if (keyBody == null) {
      _stmt.H(2);
    } else {
      _stmt.y(2, keyBody);
    }
    database.c();
    try {
      // If this throws, the line after it is skipped and the finally block still runs.
      _stmt.q0();
      database.t();
    } finally {
      database.g();
      insertStatement.f(_stmt);
    }
  }
}
