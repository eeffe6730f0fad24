package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import jp.co.pelvalia.t21.android.api.JinjiPricePopupApi

import org.kodein.di.TypeReference

/**
 * Type reference for [JinjiPricePopupApi].
 */
class SearchResultTypeRef : TypeReference<JinjiPricePopupApi>()
