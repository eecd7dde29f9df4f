package unnamed;

import android.view.View;

import com.ua.selvirex.contacthdwidgets.data.models.events.RefreshWidgetsViewOnly;

import org.greenrobot.eventbus.EventBus;

/**
 * The "refresh" button of a preview's notice: the editor draws its previews again.
 */
public final class RefreshClickAction implements View.OnClickListener {
    @Override
    public void onClick(View clicked) {
        EventBus.getDefault().post(new RefreshWidgetsViewOnly());
    }
}
