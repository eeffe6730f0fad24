/*
 * Stateless singleton RxJava Predicate for DialogHelper events, comparing the button against the
 * Long value 1L.
 */
package jp.co.pelvalia.t21.android.ui.activity

import io.reactivex.functions.Predicate
import jp.co.pelvalia.t21.android.util.DialogHelper

// ボタン値が1のダイアログイベントだけを通す
internal object ActiveIdFilter : Predicate<DialogHelper.DialogEvent> {
    override fun test(it: DialogHelper.DialogEvent): Boolean =
        it.button == 1L
}
