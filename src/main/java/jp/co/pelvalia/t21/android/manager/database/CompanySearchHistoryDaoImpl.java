package jp.co.pelvalia.t21.android.manager.database;

import android.database.Cursor;

import androidx.room.s;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.pelvalia.t21.android.model.database.CompanySearchHistoryTable;

/**
 * Company search history. It mirrors the article history DAO, with reads ordered by ascending id.
 */
public final class CompanySearchHistoryDaoImpl implements CompanySearchHistoryDao {
  private final androidx.room.k_2 database;

  private final androidx.room.c<CompanySearchHistoryTable> deletionAdapter;

  private final s insertStatement;

  private final s deleteAllStatement;

  public CompanySearchHistoryDaoImpl(androidx.room.k_2 database) {
    this.database = database;
    this.deletionAdapter = new androidx.room.c<CompanySearchHistoryTable>(database) {
      @Override
      public String d() {
        return "DELETE FROM `CompanySearchHistoryTable` WHERE `id` = ?";
      }

      @Override
      public void g(e.q.a.f_2 statement, CompanySearchHistoryTable entity) {
        // Only the id is bound, so a stale keyword on the passed object does not change which row
        // is deleted.
        statement.d0(1, entity.getId());
      }
    };
    this.insertStatement = new s(database) {
      @Override
      public String d() {
        // id is left to the table definition. Under OR REPLACE, a conflicting row is replaced
        // rather than causing a failure.
        final String _query = "INSERT OR REPLACE INTO CompanySearchHistoryTable (keyword) VALUES (?)";
        return _query;
      }
    };
    this.deleteAllStatement = new s(database) {
      @Override
      public String d() {
        final String _query = "DELETE FROM CompanySearchHistoryTable";
        return _query;
      }
    };
  }

  @Override
  public g.a.s<List<CompanySearchHistoryTable>> observeAll() {
    // Ascending id order. With no rows the result is an empty list.
    final String _sql = "SELECT * FROM CompanySearchHistoryTable ORDER BY id";
    final androidx.room.n_2 statement = androidx.room.n_2.g(_sql, 0);
    return androidx.room.p.a(new Callable<List<CompanySearchHistoryTable>>() {
      @Override
      public List<CompanySearchHistoryTable> call() {
        final Cursor _cursor = androidx.room.v.c.b(database, statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.v.b.b(_cursor, "id");
          final int _cursorIndexOfKeyword = androidx.room.v.b.b(_cursor, "keyword");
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

      // The query is created outside call() and reused by every call(), so it is passed to o()
      // only when this callable is finalized.
      @Override
      protected void finalize() {
        statement.o();
      }
    });
  }

  @Override
  public g.a.b insert(final String keyword) {
    return g.a.b.n(new Callable<Void>() {
      @Override
      public Void call() {
        final e.q.a.f_2 _stmt = insertStatement.a();
        if (keyword == null) {
          _stmt.H(1);
        } else {
          _stmt.y(1, keyword);
        }
        database.c();
        try {
          _stmt.q0();
          database.t();
          return null;
        } finally {
          database.g();
          // Kept in finally so the statement from a() is handed back even if execution throws.
          insertStatement.f(_stmt);
        }
      }
    });
  }

  @Override
  public g.a.b delete(final CompanySearchHistoryTable history) {
    return g.a.b.n(new Callable<Void>() {
      @Override
      public Void call() {
        database.c();
        try {
          deletionAdapter.h(history);
          database.t();
          return null;
        } finally {
          database.g();
        }
      }
    });
  }

  @Override
  public g.a.b clear() {
    return g.a.b.n(new Callable<Void>() {
      @Override
      public Void call() {
        final e.q.a.f_2 _stmt = deleteAllStatement.a();
        database.c();
        try {
          _stmt.A();
          database.t();
          return null;
        } finally {
          database.g();
          // Runs after database.g() on every path, including when the delete throws.
          deleteAllStatement.f(_stmt);
        }
      }
    });
  }
}
