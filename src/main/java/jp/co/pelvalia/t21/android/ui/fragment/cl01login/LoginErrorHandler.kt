package jp.co.pelvalia.t21.android.ui.fragment.cl01login

import io.reactivex.functions.Function
import io.reactivex.Single
import io.reactivex.SingleSource
import jp.co.pelvalia.t21.android.model.base.ApiException

/**
 * Marks API errors so the login-unable error check is skipped, then re-emits the error.
 */
internal class LoginErrorHandler<T, R> private constructor() : Function<Throwable, SingleSource<out T>> {
    override fun apply(it: Throwable): SingleSource<out T> {
        if (it is ApiException) {
            // Sets the flag on the same exception object, so later handlers see it.
            it.ignoreLoginUnableErrorCheck = true
        }
        // Other error types pass through unflagged.
        return Single.error(it)
    }

    companion object {
        val instance = LoginErrorHandler<Any?, Any?>()
    }
}
