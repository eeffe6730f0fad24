/*
 * Adapts a Kotlin lambda to an RxJava Consumer, passing each Boolean straight to it.
 */
package jp.co.pelvalia.t21.android.ui.fragment.commonnews

import io.reactivex.functions.Consumer

internal class BooleanConsumer(private val action: (ignored: Boolean) -> Unit) : Consumer<Boolean> {
    override fun accept(value: Boolean) = action(value)
}
