package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import jp.co.pelvalia.t21.android.api.SuggestApi

import org.kodein.di.TypeReference

/**
 * Type reference for [SuggestApi].
 */
class SearchFilterTypeRef : TypeReference<SuggestApi>()
