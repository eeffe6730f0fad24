/*
 * Kodein TypeReference subclass that names SuggestApi as the type to resolve.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult

import jp.co.pelvalia.t21.android.api.SuggestApi

import org.kodein.di.TypeReference

class ArticleTableTypeToken : TypeReference<SuggestApi>()
