/*
 * Adapts a Kotlin lambda to an RxJava Consumer, passing each item to it unchanged.
 */
package jp.co.pelvalia.t21.android.ui.activity

import io.reactivex.functions.Consumer

internal class FunctionConsumer(private val action: (Any) -> Unit) : Consumer<Any> {
    override fun accept(it: Any) {
        action(it)
    }
}
