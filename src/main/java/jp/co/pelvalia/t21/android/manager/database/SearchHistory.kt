package jp.co.pelvalia.t21.android.manager.database

/**
 * 最新のデータ順に変更
 */
fun PersonnelSearchHistoryDao.allHistory() = observeAll()
    .map(PersonnelSearchHistoryReverser())

/**
 * 最新のデータ順に変更
 */
fun CompanySearchHistoryDao.allHistory() = observeAll()
    .map(CompanySearchHistoryReverser())

/**
 * 最新のデータ順に変更
 */
fun ArticleSearchHistoryDao.allHistory() = getAll()
    .map(ArticleSearchHistoryReverser())

/**
 * 最新のデータ順に変更
 */
fun ArticleNewsKeywordSearchDao.allHistory(tabId: Int) =
    findByTab(tabId).map(ArticleNewsKeywordSearchReverser())
