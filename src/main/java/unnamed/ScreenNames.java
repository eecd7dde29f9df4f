package unnamed;

/**
 * The screen a widget opens that is not in the build yet, named by class so the widgets don't
 * wait on it: the editor (a widget's configure screen, its error view's button and the flower's
 * settings button). A name whose class is missing makes the tap do nothing (EventHandler and the
 * flower catch ActivityNotFoundException; a PendingIntent fails quietly).
 */
public final class ScreenNames {
    public static final String WIDGET_EDITOR = "com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorActivity";

    private ScreenNames() {
    }
}
