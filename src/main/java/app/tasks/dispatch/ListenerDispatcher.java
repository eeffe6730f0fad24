/*
 * Delivers a successful task's result to one listener on a given executor and ignores completions
 * that were not successful. The listener and lock fields are shared with NotifySuccessRunnable,
 * which reads them when it runs.
 */
package app.tasks.dispatch;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

final class ListenerDispatcher<TResult> implements CompleteListener<TResult> {

    @GuardedBy("mLock")
    ResultListener<? super TResult> listener;

    private final Executor executor;

    final Object lock = new Object();

    public ListenerDispatcher(Executor executor, ResultListener<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        if (task.isSuccessful()) {
            synchronized (lock) {
                // The listener is checked under the lock here and again in the runnable. A null
                // listener at either point means no call is made.
                if (listener == null) {
                    return;
                }
            }
            executor.execute(new NotifySuccessRunnable(this, task));
        }
    }
}
