/*
 * Adapts a plain (Boolean) -> Unit lambda into an RxJava Consumer so it can be passed to
 * subscribe.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import io.reactivex.functions.Consumer

/**
 * Callback on Boolean value
 */
internal class BooleanCallbackConsumer(private val callback: (Boolean) -> Unit) : Consumer<Boolean> {

    override fun accept(t: Boolean) {
        callback(t)
    }
}
