/*
 * Wraps a Kotlin lambda as an RxJava Action; run calls the lambda.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sc03companysearchresultlist

import io.reactivex.functions.Action

private class InvokeRunnable(private val block: () -> Unit) : Action {
    override fun run() {
        block()
    }
}
