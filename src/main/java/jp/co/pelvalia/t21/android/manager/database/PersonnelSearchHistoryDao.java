/*
 * Declares personnel search-history operations: read all entries as a Single, and insert a keyword
 * with a company name, delete one entry or clear all as Completables.
 */
package jp.co.pelvalia.t21.android.manager.database;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import jp.co.pelvalia.t21.android.model.database.PersonnelSearchHistoryTable;

public interface PersonnelSearchHistoryDao {

    Single<List<PersonnelSearchHistoryTable>> observeAll();

    Completable insert(String keyword, String companyName);

    Completable delete(PersonnelSearchHistoryTable history);

    Completable clear();
}
