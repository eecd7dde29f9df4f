/*
 * Hands out one of three view-model pieces of a widget editor activity, picked on each get call by
 * the kind byte fixed at construction: kind 0 gives the default factory, 1 the store, and any
 * other value the creation extras.
 */
package unnamed;

import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorActivity;

public final class ActivityViewModelSupplier extends SuppliedBase implements NameProvider {
    public final byte kind;
    public final WidgetEditorActivity activity;

    public ActivityViewModelSupplier(WidgetEditorActivity activity, byte kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        WidgetEditorActivity widgetEditorActivity = this.activity;
        // Only 0 and 1 have their own cases, so a kind such as 2 falls through to default and
        // returns the creation extras.
        switch (kind) {
            case 0:
                return widgetEditorActivity.getDefaultViewModelProviderFactory();
            case 1:
                return widgetEditorActivity.getViewModelStore();
            default:
                return widgetEditorActivity.getDefaultViewModelCreationExtras();
        }
    }
}
