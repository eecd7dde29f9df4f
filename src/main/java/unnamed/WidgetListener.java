/*
 * Callbacks for a reset and for delivering a ResultData.
 */
package unnamed;

public interface WidgetListener {
    void onReset();
    void onResult(ResultData resultData);
}
