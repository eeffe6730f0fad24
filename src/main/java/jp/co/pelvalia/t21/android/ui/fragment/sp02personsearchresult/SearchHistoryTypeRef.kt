package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import jp.co.pelvalia.t21.android.api.JinjiSearchApi

import l.a.a.d0

/**
 * Type reference for [JinjiSearchApi].
 */
class SearchHistoryTypeRef : d0<JinjiSearchApi>()
