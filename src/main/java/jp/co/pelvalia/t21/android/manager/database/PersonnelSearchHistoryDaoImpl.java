package jp.co.pelvalia.t21.android.manager.database;

import android.database.Cursor;

import androidx.room.s;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.pelvalia.t21.android.model.database.PersonnelSearchHistoryTable;

/**
 * Personnel search history. Each row stores a keyword together with a company name, and reads
 * order rows by ascending id.
 */
public final class PersonnelSearchHistoryDaoImpl implements PersonnelSearchHistoryDao {
  private final androidx.room.k_2 database;

  private final androidx.room.c<PersonnelSearchHistoryTable> deletionAdapter;

  private final s insertStatement;

  private final s deleteAllStatement;

  public PersonnelSearchHistoryDaoImpl(androidx.room.k_2 database) {
    this.database = database;
    this.deletionAdapter = new androidx.room.c<PersonnelSearchHistoryTable>(database) {
      @Override
      public String d() {
        return "DELETE FROM `PersonnelSearchHistoryTable` WHERE `id` = ?";
      }

      @Override
      public void g(e.q.a.f_2 statement, PersonnelSearchHistoryTable entity) {
        // Only the id is bound, so neither keyword nor company name affects which row is deleted.
        statement.d0(1, entity.getId());
      }
    };
    this.insertStatement = new s(database) {
      @Override
      public String d() {
        // id is left to the table definition. Under OR REPLACE, a row breaking a uniqueness
        // constraint replaces the old one instead of failing.
        final String _query = "INSERT OR REPLACE INTO PersonnelSearchHistoryTable (keyword, company_name) VALUES (?, ?)";
        return _query;
      }
    };
    this.deleteAllStatement = new s(database) {
      @Override
      public String d() {
        final String _query = "DELETE FROM PersonnelSearchHistoryTable";
        return _query;
      }
    };
  }

  @Override
  public g.a.s<List<PersonnelSearchHistoryTable>> observeAll() {
    // Ascending id order. An empty table yields an empty list.
    final String _sql = "SELECT * FROM PersonnelSearchHistoryTable ORDER BY id";
    final androidx.room.n_2 statement = androidx.room.n_2.g(_sql, 0);
    return androidx.room.p.a(new Callable<List<PersonnelSearchHistoryTable>>() {
      @Override
      public List<PersonnelSearchHistoryTable> call() {
        final Cursor _cursor = androidx.room.v.c.b(database, statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.v.b.b(_cursor, "id");
          final int _cursorIndexOfKeyword = androidx.room.v.b.b(_cursor, "keyword");
          final int _cursorIndexOfCompanyName = androidx.room.v.b.b(_cursor, "company_name");
          final List<PersonnelSearchHistoryTable> _result = new ArrayList<PersonnelSearchHistoryTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PersonnelSearchHistoryTable _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpKeyword;
            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            final String _tmpCompanyName;
            _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            _item = new PersonnelSearchHistoryTable(_tmpId,_tmpKeyword,_tmpCompanyName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is built outside call() and shared by every call(), so it is passed to o() only
      // from finalize.
      @Override
      protected void finalize() {
        statement.o();
      }
    });
  }

  @Override
  public g.a.b insert(final String keyword, final String companyName) {
    return g.a.b.n(new Callable<Void>() {
      @Override
      public Void call() {
        final e.q.a.f_2 _stmt = insertStatement.a();
        if (keyword == null) {
          _stmt.H(1);
        } else {
          _stmt.y(1, keyword);
        }
        // companyName takes its own null branch, independent of keyword, so either value may be
        // null alone.
        if (companyName == null) {
          _stmt.H(2);
        } else {
          _stmt.y(2, companyName);
        }
        database.c();
        try {
          _stmt.q0();
          database.t();
          return null;
        } finally {
          database.g();
          // Stays in finally so the statement from a() is always passed back, even when execution
          // throws.
          insertStatement.f(_stmt);
        }
      }
    });
  }

  @Override
  public g.a.b delete(final PersonnelSearchHistoryTable history) {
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
          // There is no WHERE clause, so every personnel history row is removed.
          _stmt.A();
          database.t();
          return null;
        } finally {
          database.g();
          deleteAllStatement.f(_stmt);
        }
      }
    });
  }
}
