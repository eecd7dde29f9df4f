/*
 * Callback that receives a ConnectionResult through its single onResult method.
 */
package unnamed;

public interface OnResultListener {
    void onResult(ConnectionResult result);
}
