/*
 * Immutable holder tying a PendingResultUtil and a request code to the ResultCallback passed with
 * them; the class only stores these three values.
 */
package unnamed;

public final class PendingAction {
    public final PendingResultUtil pendingResultUtil;

    public final int requestCode;

    public final ResultCallback callback;

    public PendingAction(PendingResultUtil pendingResultUtil, int requestCode, ResultCallback callback) {
        this.pendingResultUtil = pendingResultUtil;
        this.requestCode = requestCode;
        this.callback = callback;
    }
}
