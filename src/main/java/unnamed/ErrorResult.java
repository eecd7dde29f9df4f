package unnamed;

/**
 * A value delivered once through LiveData: getValue gives it the first time and null after, so a
 * screen recreated on the same view model doesn't act on it again.
 */
public final class ErrorResult {
    private final Object value;
    private boolean handled;

    public ErrorResult(Object value) {
        this.value = value;
    }

    /** The error message this carries, if any; unlike getValue, reading it doesn't use it up. */
    public MessageOutcome getError() {
        return value instanceof MessageOutcome ? (MessageOutcome) value : null;
    }

    public Object getValue() {
        if (handled) {
            return null;
        }
        handled = true;
        return value;
    }
}
