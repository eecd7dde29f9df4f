/*
 * Wires each subscription through a scheduler worker. subscribeActual asks the factory for a fresh
 * worker, wraps the downstream subscriber with it and the slot, and subscribes that wrapper
 * upstream.
 */
package unnamed;

public final class DispatchAction extends UpstreamOperator {
    public final Scheduler factory;
    public final int slot;

    public DispatchAction(SourceStream source, Scheduler factory, int slot) {
        super(source);
        this.factory = factory;
        this.slot = slot;
    }

    @Override
    public final void subscribeActual(StreamSubscriber downstream) {
        // A new worker is created for every subscription, so separate subscribers never share one.
        ScheduledExecutor worker = factory.createWorker();
        DispatchSubscriber sub = new DispatchSubscriber(downstream, worker, slot);
        source.subscribe(sub);
    }
}
