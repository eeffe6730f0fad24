package jp.co.pelvalia.t21.android.manager.database;

import g.a.s;

import java.util.List;

import jp.co.pelvalia.t21.android.model.database.PersonnelSearchHistoryTable;

/**
 * Implemented by PersonnelSearchHistoryDaoImpl. Rows carry a keyword and a company name.
 */
public interface PersonnelSearchHistoryDao {

    s<List<PersonnelSearchHistoryTable>> observeAll();

    g.a.b insert(String keyword, String companyName);

    g.a.b delete(PersonnelSearchHistoryTable history);

    g.a.b clear();
}
