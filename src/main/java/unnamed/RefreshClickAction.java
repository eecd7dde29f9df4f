package unnamed;

import android.view.View;

import com.ua.selvirex.contacthdwidgets.data.models.events.RefreshWidgetsViewOnly;

import org.greenrobot.eventbus.EventBus;

/**
 * The "refresh" button of the last SMS list's notice (another app is the default SMS app): the
 * editor draws the SMS list previews again, and the SMS list widgets are redrawn.
 */
public final class RefreshClickAction implements View.OnClickListener {
    @Override
    public void onClick(View clicked) {
        EventBus.getDefault().post(new RefreshWidgetsViewOnly(com.ua.selvirex.contacthdwidgets.enums.WidgetType.LAST_SMS_LIST));
    }
}
