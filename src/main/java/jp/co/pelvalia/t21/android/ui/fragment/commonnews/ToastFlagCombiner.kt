package jp.co.pelvalia.t21.android.ui.fragment.commonnews

import g.a.b0.b

internal class ToastFlagCombiner private constructor() : b<Unit, Boolean, Boolean> {
    override fun a(o: Unit, showToast: Boolean): Boolean = selectToastFlag(o, showToast)

    private fun selectToastFlag(o: Unit, showToast: Boolean): Boolean {
        // The Unit argument carries nothing, so the result is exactly showToast.
        return showToast
    }

    companion object {
        val instance = ToastFlagCombiner()
    }
}
