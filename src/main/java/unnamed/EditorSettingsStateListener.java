package unnamed;

/**
 * What the editor's settings panel reports to: the editor fragment, which saves the widget and
 * redraws its page.
 */
public interface EditorSettingsStateListener extends EditorListener {
}
