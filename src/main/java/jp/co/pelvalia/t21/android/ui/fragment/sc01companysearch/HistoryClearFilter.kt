/*
 * Predicate for history-clear dialog events that is true only when the event's button value equals
 * 1.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc01companysearch

import jp.co.pelvalia.t21.android.util.DialogHelper

internal object HistoryClearFilter {

    fun isClearAction(event: DialogHelper.DialogEvent): Boolean {
        return event.button == 1L
    }
}
