/*
 * Ties a listener to a lifecycle. Start and stop do nothing, and destroy removes the listener from
 * the tracker's registered collection.
 */
package unnamed;

public final class LifecycleRemover implements LifecycleCallbacks {
    public final LifecycleTracker manager;
    public final DatabaseCallback listener;

    public LifecycleRemover(LifecycleTracker lifecycle, DatabaseCallback dispatcher) {
        this.manager = lifecycle;
        this.listener = dispatcher;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
        manager.registered.remove(listener);
    }

}
