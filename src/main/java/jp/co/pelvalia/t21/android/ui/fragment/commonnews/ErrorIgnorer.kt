/*
 * A shared singleton RxJava function whose ignoreError has an empty body, so apply returns Unit
 * whatever the error is.
 */
package jp.co.pelvalia.t21.android.ui.fragment.commonnews

import io.reactivex.functions.Function

/**
 * Ignores an error, mapping it to Unit.
 */
internal class ErrorIgnorer private constructor() : Function<Throwable, Unit> {

    override fun apply(it: Throwable) = ignoreError(it)

    private fun ignoreError(it: Throwable) { }

    companion object {
        val instance = ErrorIgnorer()
    }
}
