package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import g.a.b0.e_2
import jp.co.pelvalia.t21.android.model.base.ApiException
import jp.co.pelvalia.t21.android.util.ApiErrorChecks

/**
 * Returns false only for an [ApiException] whose error model passes [ApiErrorChecks.isTypeRError]
 */
internal class RetryableErrorFilter : e_2<Throwable, Boolean> {

    /**
     * Any non-ApiException yields true; an ApiException yields true only when its error model
     * fails isTypeRError.
     */
    override fun apply(throwable: Throwable): Boolean {
        return throwable !is ApiException || !ApiErrorChecks.isTypeRError(throwable.errorModel)
    }

    companion object {

        val instance = RetryableErrorFilter()
    }

}
