/*
 * Kodein TypeReference subclass that names MediaApi as the type to resolve.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa02articlesearchresult

import jp.co.pelvalia.t21.android.api.MediaApi

import org.kodein.di.TypeReference

class SearchSortTypeToken : TypeReference<MediaApi>()
