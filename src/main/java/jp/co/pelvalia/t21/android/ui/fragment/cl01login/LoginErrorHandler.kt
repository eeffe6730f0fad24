package jp.co.pelvalia.t21.android.ui.fragment.cl01login

import g.a.b0.e_2
import g.a.s
import g.a.w
import jp.co.pelvalia.t21.android.model.base.ApiException

/**
 * Marks API errors so the login-unable error check is skipped, then re-emits the error.
 */
internal class LoginErrorHandler<T, R> private constructor() : e_2<Throwable, w<out T>> {
    override fun apply(it: Throwable): w<out T> {
        if (it is ApiException) {
            // Sets the flag on the same exception object, so later handlers see it.
            it.ignoreLoginUnableErrorCheck = true
        }
        // Other error types pass through unflagged.
        return s.m(it)
    }

    companion object {
        val instance = LoginErrorHandler<Any?, Any?>()
    }
}
