/*
 * Base class for AutoCloseable holders that keep a pool, a value and a converter. close only calls
 * the overridable onClose hook, which does nothing by default.
 */
package unnamed;

public abstract class ResourceHolder implements AutoCloseable {
    public final ContactTypeConverter converter;

    public Object value;
    public final WorkerPool pool;

    public ResourceHolder(WorkerPool pool, long j) {
        this.pool = pool;
        this.converter = new ContactTypeConverter((byte) 16);
    }

    public void onClose() {
        // Do nothing.
    }

    @Override
    public final void close() {
        onClose();
    }
}
