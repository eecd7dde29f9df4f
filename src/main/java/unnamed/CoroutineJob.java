/*
 * Contract for a cancellable job that can be started, cancelled with a cause, observed through
 * completion and cancellation handlers, and linked to child jobs.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CoroutineJob extends JobElement {

    boolean isActive();

    void cancel(CancellationException cause);

    boolean isCancelled();

    HandlerRegistration invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, JobCompletionCallback handler);

    ChildJobHandle attachChild(AttachableChild child);

    CancellationException getCancellationException();

    boolean start();

    HandlerRegistration invokeOnCancel(JobEventCallback handler);
}
