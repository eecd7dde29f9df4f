package unnamed;

/**
 * The screens a widget opens, named by class so the widgets don't wait on them: the editor
 * (a widget's configure screen and its error view's button), the open folder's popup (a folder
 * widget's tap) and the flower menu (a tap on a contact with no click action). A name whose class
 * is missing makes the tap do nothing (EventHandler catches ActivityNotFoundException; a PendingIntent fails quietly).
 */
public final class ScreenNames {
    public static final String WIDGET_EDITOR = "com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorActivity";
    public static final String OPEN_FOLDER = "com.ua.selvirex.contacthdwidgets.screens.openfolder.OpenFolderUsersActivity";
    public static final String FLOWER = "com.ua.selvirex.contacthdwidgets.screens.flower.FlowerActivity";

    private ScreenNames() {
    }
}
