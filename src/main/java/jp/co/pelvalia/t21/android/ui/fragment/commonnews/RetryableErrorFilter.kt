/*
 * Classifies errors for RxJava chains: true for any error that is not an ApiException, and false
 * only for an ApiException whose error model makes isTypeRError true.
 */
package jp.co.pelvalia.t21.android.ui.fragment.commonnews

import io.reactivex.functions.Function
import jp.co.pelvalia.t21.android.model.base.ApiException
import jp.co.pelvalia.t21.android.util.isTypeRError

internal class RetryableErrorFilter private constructor() : Function<Throwable, Boolean> {
    override fun apply(it: Throwable)
            = it !is ApiException || !it.errorModel.isTypeRError()

    companion object {
        val instance = RetryableErrorFilter()
    }
}
