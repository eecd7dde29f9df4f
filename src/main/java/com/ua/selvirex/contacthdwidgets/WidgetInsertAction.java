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
        // Both kinds do the same work, and only for template widgets. Other widgets leave
        // everything unchanged.
        switch (this.kind) {
            case 0:
                if (this.widget.isTemplate()) {
                    WidgetTemplateRepository widgetTemplateRepository = this.presenter;
                    PrefsStore prefsStore = widgetTemplateRepository.syncService.storage.prefsStore;
                    // Clears the labelKey flag, then stores the current time under fontKey. Note
                    // that putLong2 takes the value before the key.
                    prefsStore.putBoolean2(prefsStore.labelKey, false);
                    prefsStore.putLong2(System.currentTimeMillis(), prefsStore.fontKey);
                    widgetTemplateRepository.getTemplatesFlow().refresh();
                    return;
                }
                return;
            default:
                if (this.widget.isTemplate()) {
                    WidgetTemplateRepository widgetTemplateRepository2 = this.presenter;
                    PrefsStore prefsStore2 = widgetTemplateRepository2.syncService.storage.prefsStore;
                    prefsStore2.putBoolean2(prefsStore2.labelKey, false);
                    prefsStore2.putLong2(System.currentTimeMillis(), prefsStore2.fontKey);
                    widgetTemplateRepository2.getTemplatesFlow().refresh();
                    return;
                }
                return;
        }
    }
}
