package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import jp.co.pelvalia.t21.android.api.JinjiSearchApi

import org.kodein.di.TypeReference

/**
 * Type reference for [JinjiSearchApi].
 */
class SearchHistoryTypeRef : TypeReference<JinjiSearchApi>()
