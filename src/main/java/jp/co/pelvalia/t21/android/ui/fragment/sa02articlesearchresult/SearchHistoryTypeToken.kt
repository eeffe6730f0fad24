/*
 * Kodein TypeReference subclass that names ArticleSearchHistoryDao as the type to resolve through
 * dependency injection.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult

import jp.co.pelvalia.t21.android.manager.database.ArticleSearchHistoryDao

import org.kodein.di.TypeReference

class SearchHistoryTypeToken : TypeReference<ArticleSearchHistoryDao>()
