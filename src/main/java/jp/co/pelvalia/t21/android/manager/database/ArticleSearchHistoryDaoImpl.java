package jp.co.pelvalia.t21.android.manager.database;

import android.database.Cursor;

import androidx.room.s;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.pelvalia.t21.android.model.database.ArticleSearchHistoryTable;

/**
 * Article search history. Reads list rows in ascending id order, and each write places its
 * statement between database.c() and database.g().
 */
public final class ArticleSearchHistoryDaoImpl implements ArticleSearchHistoryDao {
  private final androidx.room.k_2 database;

  private final androidx.room.c<ArticleSearchHistoryTable> deletionAdapter;

  private final s insertStatement;

  private final s deleteAllStatement;

  public ArticleSearchHistoryDaoImpl(androidx.room.k_2 database) {
    this.database = database;
    this.deletionAdapter = new androidx.room.c<ArticleSearchHistoryTable>(database) {
      @Override
      public String d() {
        return "DELETE FROM `ArticleSearchHistoryTable` WHERE `id` = ?";
      }

      @Override
      public void g(e.q.a.f_2 statement, ArticleSearchHistoryTable entity) {
        // Only the id is bound, so the entity's keyword has no effect on which row matches.
        statement.d0(1, entity.getId());
      }
    };
    this.insertStatement = new s(database) {
      @Override
      public String d() {
        // The id column is not listed, so its value comes from the table definition. Under OR
        // REPLACE, a row that breaks a uniqueness constraint replaces the old row instead of
        // failing.
        final String _query = "INSERT OR REPLACE INTO ArticleSearchHistoryTable (keyword) VALUES (?)";
        return _query;
      }
    };
    this.deleteAllStatement = new s(database) {
      @Override
      public String d() {
        final String _query = "DELETE FROM ArticleSearchHistoryTable";
        return _query;
      }
    };
  }

  @Override
  public g.a.s<List<ArticleSearchHistoryTable>> getAll() {
    // Rows come in ascending id order. An empty table gives an empty list, never null.
    final String _sql = "SELECT * FROM ArticleSearchHistoryTable ORDER BY id";
    final androidx.room.n_2 statement = androidx.room.n_2.g(_sql, 0);
    return androidx.room.p.a(new Callable<List<ArticleSearchHistoryTable>>() {
      @Override
      public List<ArticleSearchHistoryTable> call() {
        final Cursor _cursor = androidx.room.v.c.b(database, statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.v.b.b(_cursor, "id");
          final int _cursorIndexOfKeyword = androidx.room.v.b.b(_cursor, "keyword");
          final List<ArticleSearchHistoryTable> _result = new ArrayList<ArticleSearchHistoryTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArticleSearchHistoryTable _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpKeyword;
            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            _item = new ArticleSearchHistoryTable(_tmpId,_tmpKeyword);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is built once, outside call(), and passed to o() only here. Every call()
      // reuses it, so it must not be released inside call().
      @Override
      protected void finalize() {
        statement.o();
      }
    });
  }

  // Inserts the keyword into the history table.
  @Override
  public g.a.b deleteByKeyword(final String keyword) {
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
          insertStatement.f(_stmt);
        }
      }
    });
  }

  // Deletes the given history row.
  @Override
  public g.a.b insert(final ArticleSearchHistoryTable articleSearchHistoryTable) {
    return g.a.b.n(new Callable<Void>() {
      @Override
      public Void call() {
        database.c();
        try {
          deletionAdapter.h(articleSearchHistoryTable);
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
          // There is no WHERE clause, so every row in the table is removed.
          _stmt.A();
          database.t();
          return null;
        } finally {
          // Both cleanup calls sit in finally, so they run even when execution throws. The
          // statement taken from a() is always passed back to f().
          database.g();
          deleteAllStatement.f(_stmt);
        }
      }
    });
  }
}
