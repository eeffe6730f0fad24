package jp.co.pelvalia.t21.android.ui.activity

import g.a.b0.c

internal class FunctionConsumer(private val action: (Any) -> Unit) : c<Any> {
    /**
     * Each value is passed unchanged to action, and its exceptions propagate to the caller.
     */
    override fun accept(it: Any) {
        action(it)
    }
}
