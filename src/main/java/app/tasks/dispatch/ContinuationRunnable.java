/*
 * Applies a forwarder's continuation to a completed task and hooks the task it returns back onto
 * that same forwarder.
 */
package app.tasks.dispatch;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

final class ContinuationRunnable implements Runnable {
    private final ContinuationForwarder forwarder;
    private final Task task;

    ContinuationRunnable(ContinuationForwarder forwarder, Task task) {
        this.forwarder = forwarder;
        this.task = task;
    }

    @Override
    public final void run() {
        Task nextTask;
        try {
            // Both getResult and apply can throw here. Each exception is turned into a failure or
            // a cancellation on the forwarder instead of escaping the executor.
            nextTask = forwarder.continuation.apply(task.getResult());
        } catch (ExecutionFailure e) {
            // report the wrapped exception where there is one
            if (e.getCause() instanceof Exception) {
                forwarder.onFailure((Exception) e.getCause());
                return;
            }
            // If the cause is null or a Throwable that is not an Exception, the wrapper itself is
            // reported.
            forwarder.onFailure(e);
            return;
        } catch (CancellationException e2) {
            forwarder.onCanceled();
            return;
        } catch (Exception e3) {
            forwarder.onFailure(e3);
            return;
        }
        // A null result is reported as a failure, so the target still gets an outcome.
        if (nextTask == null) {
            forwarder.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        Executor executor = Executors.DIRECT;
        // The forwarder itself receives the returned task's outcome and relays it to the target
        // source.
        nextTask.addOnSuccessListener(executor, forwarder);
        nextTask.addOnFailureListener(executor, forwarder);
        nextTask.addOnCanceledListener(executor, forwarder);
    }
}
