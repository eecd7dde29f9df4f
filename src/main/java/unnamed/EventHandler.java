package unnamed;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A callback of one call site, picked by kind. Kind 0: the intent that a widget click resolved to
 * is started from the widget, and the click's broadcast is finished. Kind 5: the widget type tapped
 * in the editor's pin dialog is handed to the launcher to place, and the dialog closes.
 */
public final class EventHandler implements Function1, com.ua.selvirex.contacthdwidgets.WidgetTypeCallback {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public EventHandler(Intent clickIntent, WidgetIntentHandler handler, Mapper callback) {
        this.kind = 0;
        this.first = clickIntent;
        this.second = handler;
        this.third = callback;
    }

    public EventHandler(WidgetPinner pinner, ErrorInfo dialogHolder, android.app.Activity activity, byte kind) {
        this.kind = kind;
        this.first = pinner;
        this.second = dialogHolder;
        this.third = activity;
    }

    @Override
    public final Object invoke(Object result) {
        if (kind == 5) {
            android.app.Activity activity = (android.app.Activity) third;
            // A launcher that refuses the request (or can't pin) leaves the user a message.
            ((WidgetPinner) first).pinWidget((com.ua.selvirex.contacthdwidgets.enums.WidgetType) result, null,
                    pinned -> Unit.INSTANCE, () -> {
                        android.widget.Toast.makeText(activity, com.zalranix.contactswidget.R.string.pin_widget_not_supported, android.widget.Toast.LENGTH_SHORT).show();
                        return Unit.INSTANCE;
                    });
            ((BaseDialog) ((ErrorInfo) second).dialog).dialog.dismiss();
            return Unit.INSTANCE;
        }
        Intent clickIntent = (Intent) first;
        WidgetIntentHandler handler = (WidgetIntentHandler) second;
        Mapper callback = (Mapper) third;
        Intent intent = (Intent) result;
        // The opened screen can place itself at the tapped widget.
        intent.setSourceBounds(clickIntent.getSourceBounds());
        // A receiver's context starts activities in a new task only.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            handler.context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            // No app (or no screen of this app yet) handles it: the tap does nothing.
            AppLogger.logger.error(e, "Widget click: no activity for " + intent);
        }
        if (callback != null) {
            callback.run();
        }
        return Unit.INSTANCE;
    }
}
