/*
 * Base activity that gets its Kodein injector from the Android context, holds a
 * CompositeDisposable for LifecycleDisposer, drops repeated activity launches, and adds LiveData
 * observe helpers tied to this activity's lifecycle.
 */
package jp.co.pelvalia.t21.android.ui.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.disposables.CompositeDisposable
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein

abstract class BaseActivity : AppCompatActivity(), KodeinAware, LifecycleDisposer {
    override val kodein by kodein()
    override val compositeDisposable = CompositeDisposable()
    /**
     * Starting at zero lets the first launch always pass.
     */
    private var currentThrottleTime = 0L

    // Ignores further launches made within one second of the previous one
    override fun startActivityForResult(intent: Intent?, requestCode: Int, options: Bundle?) {
        if (System.currentTimeMillis() - currentThrottleTime < 1_000) {
            return
        }
        // Only launches that go through reset the window, so dropped taps don't extend it.
        currentThrottleTime = System.currentTimeMillis()

        super.startActivityForResult(intent, requestCode, options)
    }

    protected fun <T> LiveData<T>.observe(observer: (T) -> Unit) {
        observe(this@BaseActivity, Observer { t -> observer(t) })
    }

    protected fun <T : Any> LiveData<T>.observeNonNull(observer: (T) -> Unit) {
        // Null emissions are skipped rather than passed to observer.
        observe(this@BaseActivity, Observer { t -> t?.run(observer) })
    }
}
