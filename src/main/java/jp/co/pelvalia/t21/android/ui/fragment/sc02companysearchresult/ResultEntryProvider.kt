package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import jp.co.pelvalia.t21.android.api.SuggestApi

import l.a.a.d0

/** Type token for [SuggestApi]. */
class ResultEntryProvider : d0<SuggestApi>()
