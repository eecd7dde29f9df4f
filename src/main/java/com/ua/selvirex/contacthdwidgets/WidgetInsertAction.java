/*
 * Runs after a widget operation. When the widget is a template, it clears the data-synced flag,
 * records the current time as the last data update and refreshes the templates flow. For a
 * non-template widget it does nothing.
 */
package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;

public final class WidgetInsertAction implements CompletionAction {
    public final int kind;
    public final Widget widget;
    public final WidgetTemplateRepository presenter;

    public WidgetInsertAction(Widget widget, WidgetTemplateRepository widgetTemplateRepository, int i) {
        this.kind = i;
        this.widget = widget;
        this.presenter = widgetTemplateRepository;
    }

    @Override
    public final void run() {
        // Case 0 and the default branch run identical steps, so the kind passed to the constructor
        // does not change behaviour.
        switch (this.kind) {
            case 0:
                if (this.widget.isTemplate()) {
                    WidgetTemplateRepository widgetTemplateRepository = this.presenter;
                    PrefsStore prefsStore = widgetTemplateRepository.syncService.storage.prefsStore;
                    // Clears the data-synced flag, then stores the current time as the last update.
                    // Note that putLong takes the value before the key.
                    prefsStore.putBoolean(prefsStore.isDataSyncedKey, false);
                    // System.currentTimeMillis makes the stored timestamp milliseconds since the
                    // epoch.
                    prefsStore.putLong(System.currentTimeMillis(), prefsStore.lastUpdateDataTimestampKey);
                    widgetTemplateRepository.getTemplatesFlow().refresh();
                    return;
                }
                return;
            default:
                if (this.widget.isTemplate()) {
                    WidgetTemplateRepository widgetTemplateRepository2 = this.presenter;
                    PrefsStore prefsStore2 = widgetTemplateRepository2.syncService.storage.prefsStore;
                    prefsStore2.putBoolean(prefsStore2.isDataSyncedKey, false);
                    prefsStore2.putLong(System.currentTimeMillis(), prefsStore2.lastUpdateDataTimestampKey);
                    widgetTemplateRepository2.getTemplatesFlow().refresh();
                    return;
                }
                return;
        }
    }
}
