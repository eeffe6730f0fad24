package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import jp.co.pelvalia.t21.android.api.SuggestApi

import l.a.a.d0

/**
 * Type reference for [SuggestApi].
 */
class SearchFilterTypeRef : d0<SuggestApi>()
