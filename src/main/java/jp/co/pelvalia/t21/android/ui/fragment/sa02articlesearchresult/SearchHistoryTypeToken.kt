package jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult

import jp.co.pelvalia.t21.android.manager.database.ArticleSearchHistoryDao

import l.a.a.d0

/**
 * The empty subclass keeps ArticleSearchHistoryDao as its supertype argument, readable at runtime.
 */
class SearchHistoryTypeToken : d0<ArticleSearchHistoryDao>()
