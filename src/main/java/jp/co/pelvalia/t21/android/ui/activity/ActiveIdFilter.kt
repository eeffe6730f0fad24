package jp.co.pelvalia.t21.android.ui.activity

import g.a.b0.f_2
import jp.co.pelvalia.t21.android.util.DialogHelper

// ボタン値が1のダイアログイベントだけを通す
internal object ActiveIdFilter : f_2<DialogHelper.DialogEvent> {
    /**
     * Every other button value, including 0 and negatives, is rejected.
     */
    override fun a(it: DialogHelper.DialogEvent): Boolean =
        it.button == 1L
}
