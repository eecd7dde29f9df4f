/*
 * Operator that subscribes to its source through a worker from the factory. Each subscriber gets a
 * fresh worker, which runs a scheduled observer that bridges the source to that subscriber.
 */
package com.ua.selvirex.contacthdwidgets;

public final class SubscriptionOperator extends UpstreamOperator {
    public final WorkerFactory workerFactory;
    public final boolean enabled;

    public SubscriptionOperator(SafeSubscribeBase safeSubscribeBase, WorkerFactory workerFactory) {
        super(safeSubscribeBase);
        this.workerFactory = workerFactory;
        this.enabled = true;
    }

    @Override
    public final void subscribeInternal(ResultObserver resultObserver) {
        TaskWorker worker = this.workerFactory.createWorker();
        ScheduledObserver scheduledObserver = new ScheduledObserver(resultObserver, worker, this.source, this.enabled);
        // onSubscribe comes before scheduling, so the subscriber holds the observer as its handle
        // before any scheduled work starts.
        resultObserver.onSubscribe(scheduledObserver);
        worker.schedule(scheduledObserver);
    }
}
