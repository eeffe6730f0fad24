package jp.co.pelvalia.t21.android.ui.base

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Something with a lifetime (activity, fragment, view model) whose subscriptions end with it.
 * `bindLife` subscribes to a chain and keeps the subscription in [compositeDisposable]; errors that
 * reach the end of a chain are logged.
 */
interface LifecycleDisposer {
    val compositeDisposable: CompositeDisposable

    fun bindLife(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    fun <T> bindLife(single: Single<T>) {
        single.bindLife()
    }

    fun <T> bindLife(observable: Observable<T>) {
        observable.bindLife()
    }

    fun bindLife(completable: Completable) {
        completable.bindLife()
    }

    // The forms below return the subscription, which also keeps their JVM signatures apart from
    // the ones above.
    fun <T> Single<T>.bindLife(): Disposable = subscribe({}, Timber::e).also { bindLife(it) }

    fun <T> Observable<T>.bindLife(): Disposable = subscribe({}, Timber::e).also { bindLife(it) }

    fun Completable.bindLife(): Disposable = subscribe({}, Timber::e).also { bindLife(it) }

    /** The name the slide menu's actions use for binding a dialog's answer. */
    fun <T> Maybe<T>.bindLifeFlowable(): Disposable = subscribe({}, Timber::e).also { bindLife(it) }

    /** Keeps a subscription already made (`subscribe().bindLife()`). */
    fun Disposable.bindLife(): Disposable = also { bindLife(it) }
}
