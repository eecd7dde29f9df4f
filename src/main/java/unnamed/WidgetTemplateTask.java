/*
 * Clears a widget's template flag. When the widget is a template, it stores false under the
 * template key and the current time under the template time key, then tells the owner's listener
 * to update. Both mode branches run the same steps, and a non-template widget leaves the
 * preferences untouched.
 */
package unnamed;

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;

public final class WidgetTemplateTask implements Task {
    public final Widget widget;
    public final WidgetEditor owner;
    public final byte mode;

    public WidgetTemplateTask(Widget widget, WidgetEditor owner, byte mode) {
        this.mode = mode;
        this.widget = widget;
        this.owner = owner;
    }

    @Override
    public final void run() {
        Widget widget = this.widget;
        byte mode = this.mode;
        WidgetEditor owner = this.owner;

        switch (mode) {
            case 0:
                if (widget.isTemplate()) {
                    PreferencesHelper settings = owner.dataManager.store.preferences;
                    settings.putBoolean2(settings.templateKey, false);
                    // putLong2 takes the value first and the key second, unlike putBoolean2. Both
                    // preferences are written before update(), so the listener reads the cleared
                    // flag and the new time.
                    settings.putLong2(System.currentTimeMillis(), settings.templateTimeKey);
                    owner.getListener().update();
                }
                break;
            default:
                if (widget.isTemplate()) {
                    PreferencesHelper settings = owner.dataManager.store.preferences;
                    settings.putBoolean2(settings.templateKey, false);
                    settings.putLong2(System.currentTimeMillis(), settings.templateTimeKey);
                    // The listener is notified only after both writes, the same order as in the
                    // mode 0 branch.
                    owner.getListener().update();
                }
                break;
        }
    }
}
