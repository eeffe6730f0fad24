package jp.co.pelvalia.t21.android.manager.database;

import g.a.s;

import java.util.List;

import jp.co.pelvalia.t21.android.model.database.CompanySearchHistoryTable;

/**
 * Implemented by CompanySearchHistoryDaoImpl. observeAll lists rows by ascending id.
 */
public interface CompanySearchHistoryDao {

    s<List<CompanySearchHistoryTable>> observeAll();

    g.a.b insert(String keyword);

    g.a.b delete(CompanySearchHistoryTable history);

    g.a.b clear();
}
