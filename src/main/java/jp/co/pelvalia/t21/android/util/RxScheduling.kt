/*
 * Extension functions for RxJava Completable, Single and Observable that either swallow errors or
 * move work between schedulers. skipError replaces any error with a source that never emits or
 * terminates. switchThread wraps subscribeOn and observeOn in a transformer applied through
 * compose. Upstream work then runs on the IO scheduler and results arrive on the Android main
 * thread, unless other schedulers are passed.
 */
package jp.co.pelvalia.t21.android.util

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * After an error the returned Completable stays silent forever, so no completion or error callback
 * downstream is ever invoked.
 */
fun Completable.skipError(): Completable = onErrorResumeNext { Completable.never() }

fun <T> Single<T>.skipError(): Single<T> = onErrorResumeNext { Single.never() }


fun Completable.switchThread(
    subscribeOn: Scheduler = Schedulers.io(),
    observeOn: Scheduler = AndroidSchedulers.mainThread()
): Completable {
    return compose(object : CompletableTransformer {
        override fun apply(it: Completable): CompletableSource {
            // subscribeOn picks where subscription and upstream work run, while observeOn moves
            // the signals after it, so the caller's later operators run on observeOn.
            return it.subscribeOn(subscribeOn)
                .observeOn(observeOn)
        }
    })
}

fun <T> Observable<T>.switchThread(
    subscribeOn: Scheduler = Schedulers.io(),
    observeOn: Scheduler = AndroidSchedulers.mainThread()
): Observable<T> {
    return compose(object : ObservableTransformer<T, T> {
        override fun apply(it: Observable<T>): ObservableSource<T> {
            return it.subscribeOn(subscribeOn)
                .observeOn(observeOn)
        }
    })
}

fun <T> Single<T>.switchThread(
    subscribeOn: Scheduler = Schedulers.io(),
    observeOn: Scheduler = AndroidSchedulers.mainThread()
): Single<T> {
    return compose(object : SingleTransformer<T, T> {
        override fun apply(it: Single<T>): SingleSource<T> {
            return it.subscribeOn(subscribeOn)
                .observeOn(observeOn)
        }
    })
}
