/*
 * Declares the article search-history operations, each as an RxJava Completable or Single that
 * runs when subscribed to.
 */
package jp.co.pelvalia.t21.android.manager.database;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import jp.co.pelvalia.t21.android.model.database.ArticleSearchHistoryTable;

public interface ArticleSearchHistoryDao {

  Completable insert(ArticleSearchHistoryTable table);

  Completable clear();

  Single<List<ArticleSearchHistoryTable>> getAll();

  /**
   * Removes the history entry that matches the given keyword.
   */
  Completable deleteByKeyword(String keyword);
}
