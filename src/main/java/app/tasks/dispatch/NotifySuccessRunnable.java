/*
 * Runs on ListenerDispatcher's executor and passes the task's result to the dispatcher's listener.
 * The listener is checked and called while holding the dispatcher's lock.
 */
package app.tasks.dispatch;

final class NotifySuccessRunnable implements Runnable {

    private final Task task;

    private final ListenerDispatcher source;

    NotifySuccessRunnable(ListenerDispatcher source, Task task) {
        this.source = source;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (source.lock) {
            if (source.listener != null) {
                source.listener.onSuccess(task.getResult());
            }
        }
    }
}
