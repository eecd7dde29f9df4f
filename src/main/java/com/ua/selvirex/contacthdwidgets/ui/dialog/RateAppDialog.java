/*
 * Builds a rating prompt with two callbacks that update the shared Preferences and post a
 * RateAppEvent on the default EventBus. The first callback does this only when the network is
 * connected, then opens the market URL from Config. Offline, it shows a bottom toast and changes
 * nothing. The second callback always bumps the counter and posts the event, without checking the
 * network or navigating.
 */
package com.ua.selvirex.contacthdwidgets.ui.dialog;

import android.app.Activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.Config;
import com.ua.selvirex.contacthdwidgets.models.events.RateAppEvent;
import com.ua.selvirex.contacthdwidgets.utils.AppUtils;
import com.ua.selvirex.contacthdwidgets.utils.ContactIntentFactory;
import com.ua.selvirex.contacthdwidgets.utils.Preferences;

import org.greenrobot.eventbus.EventBus;

public class RateAppDialog {
    /**
     * Taken from the shared Preferences instance so both callbacks write to the same store.
     */
    private Preferences preferences;

    public RateAppDialog(final Activity activity) {
        preferences = Preferences.getInstance();

        new MaterialDialog.Builder(activity)
                .a(R.string.vote_in_market_dialog_title)
                .b(R.string.vote_in_market_dialog_text)
                .c(R.string.leave_feedback)
                .a(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Without a connection the counter and the event are both skipped, so an
                        // offline tap leaves stored state unchanged.
                        if (AppUtils.isNetworkConnected(activity)) {
                            // Adds one to the stored start count, so a stored 5 becomes 6 before
                            // the event is posted.
                            preferences.setNumberStartMainActivity(preferences.getNumberStartMainActivity() + 1);
                            EventBus.getDefault().post(new RateAppEvent());
                            // The market page opens only after the count has been written and the
                            // event posted.
                            activity.startActivity(ContactIntentFactory.viewUriIntent(Config.APP_MARKET_URL));
                        } else {
                            AppUtils.showBottomToast(activity, R.string.no_internet_connection);
                        }
                    }
                })
                .d(R.string.later)
                .b(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Applies the same counter bump and event as the connected path, but with
                        // no network check and no navigation.
                        preferences.setNumberStartMainActivity(preferences.getNumberStartMainActivity() + 1);
                        EventBus.getDefault().post(new RateAppEvent());
                    }
                })
                .c();
    }
}
