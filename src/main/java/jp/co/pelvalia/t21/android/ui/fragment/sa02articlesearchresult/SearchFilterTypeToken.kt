/*
 * Kodein TypeReference subclass that names ArticleDao as the type to resolve.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult

import jp.co.pelvalia.t21.android.api.ArticleDao

import org.kodein.di.TypeReference

class SearchFilterTypeToken : TypeReference<ArticleDao>()
