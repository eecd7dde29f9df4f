package unnamed;

/**
 * The settings panel's listener under the name its gallery click handlers use (the editor
 * fragment; see EditorSettingsStateListener).
 */
public interface EditorListener {
}
