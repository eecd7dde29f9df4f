package unnamed;

/** What WidgetSettingsAdapter's rows call after a change: the dialog that holds the list answers. */
public interface EditorActionCallback extends NameProvider {
}
