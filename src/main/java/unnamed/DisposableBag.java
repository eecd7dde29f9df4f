package unnamed;

/**
 * A container of subscriptions, disposed together: the same as TaskObserver.
 */
public final class DisposableBag extends TaskObserver {
    public DisposableBag() {
        super((byte) 0);
    }
}
