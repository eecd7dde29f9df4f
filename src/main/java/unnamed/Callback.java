/*
 * Receives a lifecycle event together with the owner that raised it.
 */
package unnamed;

public interface Callback extends SQLiteDatabaseHandle {

    public abstract void handle(LifecycleOwner owner, LifecycleEvent event);

}
