/*
 * Process-wide worker pool singleton whose static setup builds a ThreadFactoryImpl bound to the
 * instance. It stores that factory and creates a placeholder WorkerThread with ids -1. Closing any
 * WorkerPool closes the shared ThreadRegistry.
 */
package unnamed;

public final class WorkerPool implements AutoCloseable {
    /**
     * Declared before the static block because static initializers run in textual order. Otherwise
     * the factory would be built with a null pool.
     */
    public static final WorkerPool instance = new WorkerPool();
    public static ThreadExecutor factory;
    public static final WorkerThread emptyThread;
    public volatile boolean closed;
    public final Object lock;

    static {
        ThreadFactoryImpl threadFactoryImpl = new ThreadFactoryImpl(instance);
        factory = threadFactoryImpl;
        emptyThread = new WorkerThread(-1L, -1L, "Empty Thread", threadFactoryImpl);
        // Counts each initialization of this class in ThreadCounter's shared counter.
        ThreadCounter.instances.incrementAndGet();
    }

    public WorkerPool() {
        ThreadRegistry registry = ThreadRegistry.INSTANCE;
        this.lock = new Object();
    }

    @Override
    public final void close() {
        ThreadRegistry.INSTANCE.close();
    }
}
