package jp.co.pelvalia.t21.android.ui.fragment.commonnews

import g.a.b0.e_2

/**
 * Ignores an error, mapping it to Unit.
 */
internal class ErrorIgnorer private constructor() : e_2<Throwable, Unit> {

    /**
     * Every Throwable yields Unit; the error is neither rethrown nor logged.
     */
    override fun apply(it: Throwable) = ignoreError(it)

    private fun ignoreError(it: Throwable) { }

    companion object {
        val instance = ErrorIgnorer()
    }
}
