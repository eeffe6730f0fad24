package jp.co.pelvalia.t21.android.ui.fragment.sp02personsearchresult

import jp.co.pelvalia.t21.android.api.JinjiPricePopupApi

import l.a.a.d0

/**
 * Type reference for [JinjiPricePopupApi].
 */
class SearchResultTypeRef : d0<JinjiPricePopupApi>()
