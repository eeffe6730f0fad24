package jp.co.pelvalia.t21.android.ui.fragment.cl01login

import io.reactivex.functions.Predicate
import jp.co.pelvalia.t21.android.util.isUnusableError

internal class ErrorPredicate private constructor() : Predicate<Throwable> {
    /**
     * The result is exactly what isUnusableError returns for this error.
     */
    override fun test(error: Throwable): Boolean = error.isUnusableError()

    companion object {
        val instance = ErrorPredicate()
    }
}
