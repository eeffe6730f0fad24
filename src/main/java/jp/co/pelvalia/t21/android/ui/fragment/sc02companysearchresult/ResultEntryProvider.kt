package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import jp.co.pelvalia.t21.android.api.SuggestApi

import org.kodein.di.TypeReference

/** Type token for [SuggestApi]. */
class ResultEntryProvider : TypeReference<SuggestApi>()
