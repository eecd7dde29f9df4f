package unnamed;

import com.ua.selvirex.contacthdwidgets.CompositeFunction;
import com.ua.selvirex.contacthdwidgets.SettingsListAdapter;

import kotlin.jvm.functions.Function1;

/**
 * SettingsListAdapter under the name the unnamed screens use: the tutorial's pages (their
 * buttons hand the intents they build to handler), the web sites, addresses and SIM cards lists,
 * the widget types of the editor's pin dialog.
 */
public final class ClickBinding extends SettingsListAdapter {
    public final Function1 handler;

    public ClickBinding(int[] pageLayouts, CompositeFunction handler) {
        super(pageLayouts, handler);
        this.handler = handler;
    }

    public ClickBinding(EntryClickCallback callback) {
        super(callback);
        this.handler = callback;
    }

    public ClickBinding(ItemClickCallback callback) {
        super(callback);
        this.handler = callback;
    }

    /** The editor's pin dialog: the widget types, a tap handed to callback. */
    public ClickBinding(java.util.ArrayList widgetTypes, com.ua.selvirex.contacthdwidgets.WidgetTypeCallback callback) {
        super(widgetTypes, callback);
        this.handler = callback;
    }

    public ClickBinding(SimCardClickCallback callback) {
        super(callback);
        this.handler = callback;
    }
}
