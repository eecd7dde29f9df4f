/*
 * Subscription step that, on execute, wraps the downstream observer in an ObservingSubscriber
 * built from a worker of the stored scheduler and the stored int, then subscribes that wrapper to
 * the upstream source.
 */
package com.ua.selvirex.contacthdwidgets;

public final class PipelineStep extends SubscriberBase {
    public final TaskScheduler provider;
    public final int position;

    public PipelineStep(SafeSubscribeBase safeSubscribeBase, TaskScheduler scheduler, int i) {
        super(safeSubscribeBase);
        this.provider = scheduler;
        this.position = i;
    }

    @Override
    public final void execute(DownstreamObserver downstreamObserver) {
        // A new worker is created on every execute call, so each subscription gets its own.
        ObservingSubscriber observingSubscriber = new ObservingSubscriber(downstreamObserver, this.provider.createWorker(), this.position);
        this.upstream.subscribeSafely(observingSubscriber);
    }
}
