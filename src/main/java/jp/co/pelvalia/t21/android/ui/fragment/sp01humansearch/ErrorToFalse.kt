/*
 * Turns every Throwable into false, whatever its type or message, so errors become a plain Boolean
 * result.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sp01humansearch

import io.reactivex.functions.Function

/**
 * Maps any error to `false`.
 */
internal object ErrorToFalse : Function<Throwable, Boolean> {

    override fun apply(it: Throwable): Boolean {
        return false
    }
}
