package jp.co.pelvalia.t21.android.manager.database;

import android.database.Cursor;

import androidx.room.k_2;
import androidx.room.s;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.pelvalia.t21.android.model.database.ArticleNewsKeywordSearchTable;

public final class ArticleNewsKeywordSearchDaoImpl implements ArticleNewsKeywordSearchDao {
    private final k_2 database;

    private final androidx.room.c<ArticleNewsKeywordSearchTable> deleteAdapter;

    private final s insertStatement;

    public ArticleNewsKeywordSearchDaoImpl(k_2 database) {
        this.database = database;
        this.deleteAdapter = new androidx.room.c<ArticleNewsKeywordSearchTable>(database) {
            @Override
            public String d() {
                return "DELETE FROM `ArticleNewsKeywordSearchTable` WHERE `id` = ?";
            }

            @Override
            public void g(e.q.a.f_2 statement, ArticleNewsKeywordSearchTable value) {
                // Rows are matched by id alone. The keyword and tab_id of the passed object are
                // ignored.
                statement.d0(1, value.getId());
            }
        };
        this.insertStatement = new s(database) {
            @Override
            public String d() {
                // With the unique (keyword, tab_id) index, OR REPLACE deletes a matching row and
                // inserts a fresh one with a new, larger AUTOINCREMENT id. Example: inserting a/1,
                // b/1, a/1 leaves b with id 2 and a with id 3, so findByTab(1) returns b then a.
                return "INSERT OR REPLACE INTO ArticleNewsKeywordSearchTable (keyword,tab_id) VALUES (?, ?)";
            }
        };
        new s(database) {
            @Override
            public String d() {
                return "DELETE FROM ArticleNewsKeywordSearchTable";
            }
        };
    }

    @Override
    public g.a.b delete(final ArticleNewsKeywordSearchTable table) {
        return g.a.b.n(new Callable<Void>() {
            @Override
            public Void call() {
                database.c();

                try {
                    deleteAdapter.h(table);
                    database.t();
                } finally {
                    database.g();
                }
                return null;
            }
        });
    }

    @Override
    public g.a.b insert(final String keyword, final int tabId) {
        return g.a.b.n(new Callable<Void>() {
            @Override
            public Void call() {
                e.q.a.f_2 statement = insertStatement.a();
                // keyword is NOT NULL with no default, so a null keyword makes the insert abort
                // even under OR REPLACE.
                if (keyword == null) {
                    statement.H(1);
                } else {
                    statement.y(1, keyword);
                }
                statement.d0(2, tabId);

                database.c();

                try {
                    statement.q0();
                    database.t();
                } finally {
                    // Both calls sit in finally, so they run whether the insert succeeds or
                    // throws.
                    database.g();
                    insertStatement.f(statement);
                }
                return null;
            }
        });
    }

    @Override
    public g.a.s<List<ArticleNewsKeywordSearchTable>> findByTab(int tabId) {
        // tabId is bound once here, when findByTab is called, not each time the callable runs.
        final androidx.room.n_2 statement = androidx.room.n_2.g("SELECT * FROM ArticleNewsKeywordSearchTable WHERE tab_id == ? ORDER BY id", 1);

        statement.d0(1, tabId);

        return androidx.room.p.a(new Callable<List<ArticleNewsKeywordSearchTable>>() {
            @Override
            public List<ArticleNewsKeywordSearchTable> call() {
                Cursor _cursor = androidx.room.v.c.b(database, statement, false, null);

                List<ArticleNewsKeywordSearchTable> list;
                // The cursor is closed in finally even if reading a row throws. When no rows
                // match, the result is an empty list.
                try {
                    int _cursorIndexOfId = androidx.room.v.b.b(_cursor, "id");
                    int _cursorIndexOfKeyword = androidx.room.v.b.b(_cursor, "keyword");
                    int _cursorIndexOfTabId = androidx.room.v.b.b(_cursor, "tab_id");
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
                statement.o();
            }
        });
    }
}
