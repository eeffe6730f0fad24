package jp.co.pelvalia.t21.android.manager.database

/**
 * 最新のデータ順に変更
 */
fun PersonnelSearchHistoryDao.allHistory() = allForOrderByDate()
    .map(PersonnelSearchHistoryReverser())

/**
 * 最新のデータ順に変更
 */
fun CompanySearchHistoryDao.allHistory() = allForOrderByDate()
    .map(CompanySearchHistoryReverser())

/**
 * 最新のデータ順に変更
 */
fun ArticleSearchHistoryDao.allHistory() = allForOrderByDate()
    .map(ArticleSearchHistoryReverser())

/**
 * 最新のデータ順に変更
 */
fun ArticleNewsKeywordSearchDao.allHistory(tabId: Int) =
    allForOrderByDate(tabId).map(ArticleNewsKeywordSearchReverser())
