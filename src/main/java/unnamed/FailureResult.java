/*
 * Holds a failure's Throwable and passes Integer.MAX_VALUE to the parent state constructor.
 */
package unnamed;

public final class FailureResult extends VersionedState {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        super(Integer.MAX_VALUE);
        this.exception = exception;
    }
}
