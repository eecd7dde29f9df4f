package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.view.View;

import com.ua.selvirex.contacthdwidgets.enums.WidgetType;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.EditorGroupWidgetView;

/**
 * Taps in a group preview, by kind: 0 the closed folder (the open folder shows), 1 the "change"
 * button of the wrong default SMS app notice (the system's default SMS app chooser), 2 the
 * permission notice's button (the missing SMS or call log permission is asked for).
 */
public final class WidgetClickAction implements View.OnClickListener {
    public final EditorGroupWidgetView view;
    public final byte kind;

    public WidgetClickAction(EditorGroupWidgetView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View clicked) {
        Context context = view.getContext();
        switch (kind) {
            case 0:
                view.reset();
                break;
            case 1:
                context.startActivity(new Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
                        .putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, context.getPackageName()));
                break;
            default:
                String[] permissions = view.getWidget().getWidgetType() == WidgetType.LAST_SMS_LIST
                        ? LayoutResolver.SMS_PERMISSIONS : LayoutResolver.CALL_LOG_PERMISSIONS;
                context.startActivity(PermissionRequestIntents.createPermissionRequestIntent(context, permissions));
                break;
        }
    }
}
