/*
 * Wraps a Kotlin function as an RxJava Consumer that forwards each value to it.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import io.reactivex.functions.Consumer

/**
 * Generic consumer
 */
internal class FunctionConsumer(private val function: (Any) -> Unit) : Consumer<Any> {
    override fun accept(any: Any) {
        function(any)
    }
}
