/*
 * Ties a key to a lifecycle. attach marks the object attached, reports it to the callback and
 * registers the key with a provider taken from the owner. An ON_DESTROY event clears the flag and
 * passes this object to the lifecycle's b method.
 */
package unnamed;

public final class LifecycleAttachment implements Callback, AutoCloseable {
    public final String key;
    public final bi2 owner;
    public boolean attached;

    public LifecycleAttachment(String str, bi2 bi2) {
        this.key = str;
        this.owner = bi2;
    }

    @Override
    public final void handle(LifecycleOwner lifecycleOwner, te1 te) {
        if (te == te1.ON_DESTROY) {
            this.attached = false;
            lifecycleOwner.getLifecycle().b(this);
        }
    }

    @Override
    public final void close() {
    }

    public final void attach(ii2 registry, DatabaseCallback callback) {
        registry.getClass();
        callback.getClass();
        // A second attach while still attached only logs a warning. After ON_DESTROY has cleared
        // the flag, attach works again.
        if (!this.attached) {
            this.attached = true;
            callback.onCreate(this);
            zu provider = (zu) this.owner.a.y;
            registry.b(this.key, provider);
            return;
        }
        Log2.warn("Already attached to lifecycleOwner");
    }
}
