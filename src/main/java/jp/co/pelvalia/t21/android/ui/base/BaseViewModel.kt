package jp.co.pelvalia.t21.android.ui.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import jp.co.pelvalia.t21.android.util.autoProgressDialog
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein

/**
 * Base of the screens' view models: the application's Kodein, the subscriptions that end with the
 * view model, the progress dialog flag and the API errors for the screen to show.
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application), KodeinAware,
    LifecycleDisposer {

    override val kodein by kodein(application)

    override val compositeDisposable = CompositeDisposable()

    /** True while a request wrapped by [autoProgressDialog] runs. */
    val progressDialog = MutableLiveData<Boolean>()

    /** Errors of requests wrapped by [catchApiError]. */
    val apiErrorEvent = ThrowableLiveData()

    @JvmName("catchApiErrorOf")
    fun <T> catchApiError(single: Single<T>): Single<T> = single.catchApiError()

    fun <T> Single<T>.catchApiError(): Single<T> = doOnError { apiErrorEvent.emitAsync(it) }

    fun Completable.catchApiError(): Completable = doOnError { apiErrorEvent.emitAsync(it) }

    @JvmName("autoProgressDialogOf")
    fun <T> autoProgressDialog(single: Single<T>): Single<T> = single.autoProgressDialog(progressDialog)

    fun <T> Single<T>.autoProgressDialog(): Single<T> = autoProgressDialog(progressDialog)

    fun Completable.autoProgressDialog(): Completable = autoProgressDialog(progressDialog)

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
