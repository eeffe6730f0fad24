/*
 * Lets a one-argument Kotlin function be passed where an RxJava Consumer is required, discarding
 * its result.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sp11personsearchresultlist

import io.reactivex.functions.Consumer

/**
 * 関数をConsumerとして渡すためのラッパー
 */
internal class FunctionConsumer(private val function: Function1<Any?, *>) : Consumer<Any?> {

    override fun accept(value: Any?) {
        function(value)
    }
}
