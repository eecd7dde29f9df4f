/*
 * Wraps a Task that is completed at most once, with either a result or an exception. The second
 * constructor adds a CompletionListener to the source's task, run on MainExecutor. That listener
 * holds the source and a TaggedDelegate tagged 28 that wraps this handler.
 */
package unnamed;

public final class TaskCompletionHandler {

    public final Task completion = new Task();

    public TaskCompletionHandler() {
    }

    public TaskCompletionHandler(TaskSource taskSource) {

        byte b = 28;

        ((Task) taskSource.task).addListener(
                MainExecutor.INSTANCE,
                new CompletionListener(taskSource, new TaggedDelegate(this, b))
        );
    }

    public final boolean setException(Exception exception) {
        Task task = this.completion;
        ActionDispatcher.requireNonNull(exception, "Exception must not be null");
        boolean updated = false;
        // The check and the update happen together under the task's lock, so only the first
        // completion takes effect and later calls return false.
        synchronized (task.lock) {
            if (!task.complete) {
                task.complete = true;
                task.exception = exception;
                updated = true;
            }
        }
        // Listeners are flushed outside the lock, and only by the call that actually completed the
        // task.
        if (updated) {
            task.listeners.flush(task);
        }
        return updated;
    }

    public final void setResult(Object obj) {
        this.completion.setResult(obj);
    }
}
