/*
 * Logs RxJava errors through Timber at debug level, passing the throwable itself.
 */
package jp.co.pelvalia.t21.android.ui.fragment.sa11articlesearchresultlist

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Error consumer
 */
internal object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.d(t)
    }
}
