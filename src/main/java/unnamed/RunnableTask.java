/*
 * Wraps a Runnable as a task. run executes it, and if it throws, stores a Failure as the result,
 * completes the task and rethrows. Null runnables are rejected at construction by getClass().
 */
package unnamed;

public final class RunnableTask extends AbstractTask implements Runnable {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable) {
        runnable.getClass();
        this.runnable = runnable;
    }

    @Override
    public final String pendingToString() {
        Runnable runnable = this.runnable;
        StringBuilder sb = new StringBuilder();
        sb.append("task=[");
        sb.append(runnable);
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final void run() {
        try {
            this.runnable.run();
        } catch (Throwable th) {
            Failure failure = new Failure(th);
            // Record the failure as the result before rethrowing it.
            if (AtomicHelper.UPDATER.compareAndSet(this, null, failure)) {
                Completion.complete(this);
            }
            throw th;
        }
    }
}
