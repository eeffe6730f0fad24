/*
 * Declares the company search-history operations: read all rows as a Single, and insert a keyword,
 * delete one entry or clear all as Completables.
 */
package jp.co.pelvalia.t21.android.manager.database;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import jp.co.pelvalia.t21.android.model.database.CompanySearchHistoryTable;

public interface CompanySearchHistoryDao {

    Single<List<CompanySearchHistoryTable>> observeAll();

    Completable insert(String keyword);

    Completable delete(CompanySearchHistoryTable history);

    Completable clear();
}
