package unnamed;

/**
 * The same end observer as CallbackObserver, under the name some callers build it by.
 */
public final class Disposable extends CallbackObserver {
    public Disposable(Object first, Object second, byte kind) {
        super(first, second, kind);
    }
}
