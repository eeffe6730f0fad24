/*
 * Declares the keyword-search-history operations for news tabs, each as an RxJava Completable or
 * Single that a subscriber runs later.
 */
package jp.co.pelvalia.t21.android.manager.database;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import jp.co.pelvalia.t21.android.model.database.ArticleNewsKeywordSearchTable;

public interface ArticleNewsKeywordSearchDao {
    /**
     * Adds a keyword for the given tab.
     */
    Completable insert(String keyword, int tabId);

    Completable delete(ArticleNewsKeywordSearchTable table);

    Single<List<ArticleNewsKeywordSearchTable>> findByTab(int tabId);
}
