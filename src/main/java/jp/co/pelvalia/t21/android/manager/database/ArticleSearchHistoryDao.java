package jp.co.pelvalia.t21.android.manager.database;

import g.a.s;

import java.util.List;

import jp.co.pelvalia.t21.android.model.database.ArticleSearchHistoryTable;

public interface ArticleSearchHistoryDao {

  g.a.b insert(ArticleSearchHistoryTable table);

  g.a.b clear();

  s<List<ArticleSearchHistoryTable>> getAll();

  /**
   * Keywords are unique in this table, so at most one row matches.
   */
  g.a.b deleteByKeyword(String keyword);
}
