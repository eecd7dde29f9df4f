/*
 * Three callbacks an implementer receives when a view is shown, hidden or reset.
 */
package unnamed;

public interface ViewLifecycleCallbacks {
    void onHide();

    void onReset();

    void onShow();
}
