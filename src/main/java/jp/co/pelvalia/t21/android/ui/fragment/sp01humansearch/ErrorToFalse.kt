package jp.co.pelvalia.t21.android.ui.fragment.sp01humansearch

import g.a.b0.e_2

/**
 * Maps any error to `false`.
 */
internal object ErrorToFalse : e_2<Throwable, Boolean> {

    /**
     * Every error, whatever its type, yields false; nothing is rethrown.
     */
    override fun apply(it: Throwable): Boolean {
        return false
    }
}
