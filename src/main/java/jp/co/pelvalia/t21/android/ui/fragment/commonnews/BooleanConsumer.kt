package jp.co.pelvalia.t21.android.ui.fragment.commonnews

import g.a.b0.c

internal class BooleanConsumer(private val action: (ignored: Boolean) -> Unit) : c<Boolean> {
    /**
     * Passes the value to action unchanged, despite the parameter name.
     */
    override fun accept(value: Boolean) = action(value)
}
