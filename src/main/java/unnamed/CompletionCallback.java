/*
 * Single-method callback invoked with no arguments when some work completes.
 */
package unnamed;

public interface CompletionCallback {
    void onComplete();
}
