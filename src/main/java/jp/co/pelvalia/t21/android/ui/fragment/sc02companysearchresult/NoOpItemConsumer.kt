package jp.co.pelvalia.t21.android.ui.fragment.sc02companysearchresult

import jp.co.pelvalia.t21.android.model.api.SearchConditionItem

/** Equivalent to: { /* NO OP */ } */
private object NoOpItemConsumer : Function1<SearchConditionItem?, Unit> {
    /**
     * Accepts any item, including null, and has no effect.
     */
    override fun invoke(item: SearchConditionItem?) { /* NO OP */ }
}
