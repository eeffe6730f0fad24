/*
 * Combines a Unit signal with a Boolean and returns the Boolean unchanged, so a finished step can
 * pass the toast flag on.
 */
package jp.co.pelvalia.t21.android.ui.fragment.commonnews

import io.reactivex.functions.BiFunction

internal class ToastFlagCombiner private constructor() : BiFunction<Unit, Boolean, Boolean> {
    override fun apply(o: Unit, showToast: Boolean): Boolean = selectToastFlag(o, showToast)

    private fun selectToastFlag(o: Unit, showToast: Boolean): Boolean {
        return showToast
    }

    companion object {
        val instance = ToastFlagCombiner()
    }
}
