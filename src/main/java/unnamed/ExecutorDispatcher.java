/*
 * Runs coroutine work on a wrapped Executor, and uses its delay queue when the executor can
 * schedule. A rejected task cancels the Job found in the context and then runs through the
 * unconfined dispatcher instead of being dropped. Delayed resumes fall back to DefaultDelay when
 * the executor cannot schedule or refuses the task. Equality and hashing follow executor identity,
 * so two dispatchers over the same executor compare equal.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends BaseDispatcher implements DelayedDispatcher {

    public final Executor executor;

    /**
     * For a ScheduledThreadPoolExecutor, calls the cached setRemoveOnCancelPolicy method
     * reflectively with true. A missing method or any failure is ignored, so construction never
     * fails at this step.
     */
    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method removeOnCancel = ReflectionCache.setRemoveOnCancelPolicy;
        try {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = null;
            if (executor instanceof ScheduledThreadPoolExecutor) {
                scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) executor;
            }
            if (scheduledThreadPoolExecutor != null) {
                Method method = ReflectionCache.setRemoveOnCancelPolicy;
                if (method != null) {
                    method.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
                }
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * On rejection, cancels the context's Job with the rejection as cause, then hands the runnable
     * to UnconfinedHolder.INSTANCE so it still runs.
     */
    @Override
    public final void dispatch(ExecutionContext context, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            CoroutineJob coroutineJob = (CoroutineJob) context.get(JobKey.KEY);
            if (coroutineJob != null) {
                coroutineJob.cancel(cancellationException);
            }
            SchedulerDispatcher dispatcher = DispatcherProvider.Default;
            UnconfinedHolder.INSTANCE.dispatch(context, runnable);
        }
    }

    /**
     * Shuts down only executors that are an ExecutorService; a plain Executor is left running.
     */
    @Override
    public final void close() {
        ExecutorService executorService = null;
        if (this.executor instanceof ExecutorService) {
            executorService = (ExecutorService) this.executor;
        }
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    /**
     * Compares executors by reference, in line with hashCode's use of identityHashCode.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    /**
     * Schedules a ResumeTask after timeMillis milliseconds. When a future is obtained, a
     * CancelFutureHandler holding it is registered for the continuation's cancellation. A
     * rejection cancels the Job and leaves the future null, just as a non-scheduling executor
     * does, so DefaultDelay takes the resume.
     */
    @Override
    public final void scheduleResume(long timeMillis, ResumableContinuation continuation) {
        ScheduledFuture scheduledFuture = null;
        ScheduledExecutorService scheduledExecutorService = null;
        if (this.executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) this.executor;
        }
        if (scheduledExecutorService != null) {
            ResumeTask resumeTask = new ResumeTask(this, continuation, (byte) 17);
            ExecutionContext context = continuation.context;
            try {
                scheduledFuture = scheduledExecutorService.schedule(resumeTask, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                CoroutineJob coroutineJob = (CoroutineJob) context.get(JobKey.KEY);
                if (coroutineJob != null) {
                    coroutineJob.cancel(cancellationException);
                }
            }
        }
        if (scheduledFuture != null) {
            continuation.invokeOnCancellation(new CancelFutureHandler(scheduledFuture, (byte) 0));
        } else {
            DefaultDelay.INSTANCE.scheduleResume(timeMillis, continuation);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.executor.toString();
    }
}
