/*
 * Callbacks a window host implements to hear when a support action mode starts and finishes, and
 * to supply the ActionMode itself when one is being started with the given callback wrapper.
 */
package unnamed;

public interface SupportActionModeWindowCallback {
    void onSupportActionModeFinished(ActionMode actionMode);

    void onSupportActionModeStarted(ActionMode actionMode);

    ActionMode onWindowStartingSupportActionMode(ActionModeCallbackWrapper actionModeCallbackWrapper);
}
