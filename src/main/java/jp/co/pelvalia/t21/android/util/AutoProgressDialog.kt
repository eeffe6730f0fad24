/*
 * Ties a LiveData progress flag to the lifetime of an Rx Completable or Single. The flag is set to
 * true when the stream is subscribed. It is set back to false when the stream completes, succeeds,
 * fails or is disposed.
 */
package jp.co.pelvalia.t21.android.util

import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Single

fun Completable.autoProgressDialog(progressDialog: MutableLiveData<Boolean>): Completable =
        this.compose { upstream ->
            upstream.doOnSubscribe { setTrue(progressDialog) }
                    .doOnComplete { setFalse(progressDialog) }
                    .doOnError { setFalse(progressDialog) }
                    .doOnDispose { setFalse(progressDialog) }
        }

fun <T> Single<T>.autoProgressDialog(progressDialog: MutableLiveData<Boolean>): Single<T> =
        this.compose { upstream ->
            upstream.doOnSubscribe { setTrue(progressDialog) }
                    .doOnDispose { setFalse(progressDialog) }
                    .doOnError { setFalse(progressDialog) }
                    .doOnSuccess { setFalse(progressDialog) }
        }

/**
 * Assigning value directly uses LiveData.setValue, which must run on the main thread, so
 * subscription and termination must happen there.
 */
private fun setFalse(progressDialog: MutableLiveData<Boolean>) {
    progressDialog.value = false
}

private fun setTrue(progressDialog:  MutableLiveData<Boolean>) {
    progressDialog.value = true
}
