/*
 * Hands a task's exception to a CompletionSource's listener. The null check and the listener call
 * both happen while holding that source's lock.
 */
package app.tasks.dispatch;

final class NotifyFailureRunnable implements Runnable {

    private final Task task;

    private final CompletionSource source;

    NotifyFailureRunnable(CompletionSource source, Task task) {

        this.source = source;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (source.lock) {
            if (source.listener != null) {
                source.listener.onFailure(task.getException());
            }
        }
    }
}
