package jp.co.pelvalia.t21.android.ui.fragment.cl01login

import g.a.b0.f_2
import jp.co.pelvalia.t21.android.util.ApiErrorChecks

internal class ErrorPredicate private constructor() : f_2<Throwable> {
    /**
     * The result is exactly what ApiErrorChecks.isUnusableError returns for this error.
     */
    override fun a(error: Throwable): Boolean = ApiErrorChecks.isUnusableError(error)

    companion object {
        val instance = ErrorPredicate()
    }
}
