package jp.co.pelvalia.t21.android.manager.database;

import g.a.s;

import java.util.List;

import jp.co.pelvalia.t21.android.model.database.ArticleNewsKeywordSearchTable;

public interface ArticleNewsKeywordSearchDao {
    /**
     * Inserting a keyword that already exists for the same tab replaces that row.
     */
    g.a.b insert(String keyword, int tabId);

    g.a.b delete(ArticleNewsKeywordSearchTable table);

    s<List<ArticleNewsKeywordSearchTable>> findByTab(int tabId);
}
