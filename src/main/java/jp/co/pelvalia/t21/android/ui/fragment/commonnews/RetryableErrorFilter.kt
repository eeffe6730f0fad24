package jp.co.pelvalia.t21.android.ui.fragment.commonnews

import g.a.b0.e_2
import jp.co.pelvalia.t21.android.model.base.ApiException
import jp.co.pelvalia.t21.android.util.ApiErrorChecks

internal class RetryableErrorFilter private constructor() : e_2<Throwable, Boolean> {
    /**
     * Non-ApiException errors always give true; an ApiException gives false when isTypeRError
     * accepts its errorModel.
     */
    override fun apply(it: Throwable)
            = it !is ApiException || !ApiErrorChecks.isTypeRError(it.errorModel)

    companion object {
        val instance = RetryableErrorFilter()
    }
}
