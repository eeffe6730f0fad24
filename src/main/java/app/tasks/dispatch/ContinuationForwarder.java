/*
 * Chains a continuation onto a task. When the source task completes, the continuation is run on
 * the given executor through ContinuationRunnable. The task that the continuation returns then
 * reports success, failure or cancellation back to this object, and each of those is passed on to
 * the target source. The continuation field is left package-visible because ContinuationRunnable
 * reads it directly.
 */
package app.tasks.dispatch;

import java.util.concurrent.Executor;

final class ContinuationForwarder<TResult, TContinuationResult> implements CanceledListener, FailureListener, ResultListener<TContinuationResult>, CompleteListener<TResult> {

    private final Executor executor;
    private final TaskSource<TContinuationResult> target;
    final ContinuationFunction<TResult, TContinuationResult> continuation;

    public ContinuationForwarder(Executor executor, ContinuationFunction<TResult, TContinuationResult> continuation, TaskSource<TContinuationResult> target) {
        this.executor = executor;
        this.continuation = continuation;
        this.target = target;
    }

    @Override
    public final void onCanceled() {
        target.trySetCanceled();
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // Only completion is moved onto the executor. The other three callbacks call the target on
        // whichever thread invokes them.
        executor.execute(new ContinuationRunnable(this, task));
    }

    @Override
    public final void onFailure(Exception e) {
        target.trySetException(e);
    }

    @Override
    public final void onSuccess(TContinuationResult tContinuationResult) {
        target.trySetResult(tContinuationResult);
    }
}
