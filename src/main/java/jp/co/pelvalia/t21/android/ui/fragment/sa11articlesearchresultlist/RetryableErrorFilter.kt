/*
 * An RxJava Function that classifies a Throwable. It returns true for every non-ApiException and
 * for each ApiException whose error model fails isTypeRError, and false otherwise.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import io.reactivex.functions.Function
import jp.co.pelvalia.t21.android.model.base.ApiException
import jp.co.pelvalia.t21.android.util.isTypeRError

/**
 * Returns false only for an [ApiException] whose error model passes [isTypeRError]
 */
internal class RetryableErrorFilter : Function<Throwable, Boolean> {

    override fun apply(throwable: Throwable): Boolean {
        // For example, an IOException gives true.
        return throwable !is ApiException || !throwable.errorModel.isTypeRError()
    }

    companion object {

        val instance = RetryableErrorFilter()
    }

}
