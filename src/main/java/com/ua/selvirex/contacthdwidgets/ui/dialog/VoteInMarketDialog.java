/*
 * Asks the user to leave feedback in the market and shows the dialog as soon as the constructor
 * runs. The "later" button raises a stored start counter and posts a ReloadFlowerContent event.
 * The feedback button does the same and then opens the market link, but only when the device is
 * online.
 */
package com.ua.selvirex.contacthdwidgets.ui.dialog;

import android.app.Activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ua.selvirex.contacthdwidgets.Config;
import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.models.events.ReloadFlowerContent;
import com.ua.selvirex.contacthdwidgets.utils.IntentUtils;
import com.ua.selvirex.contacthdwidgets.utils.Preferences;
import com.ua.selvirex.contacthdwidgets.utils.UIUtils;

import de.greenrobot.event.EventBus;

public class VoteInMarketDialog {
    /**
     * Shared by both callbacks, which read the counter and write it back raised by one.
     */
    private Preferences preferences = Preferences.getInstance();

    public VoteInMarketDialog(final Activity activity) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title(R.string.vote_in_market_dialog_title);
        builder.content(R.string.vote_in_market_dialog_text);
        builder.positiveText(R.string.leave_feedback);
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                // When offline, only a toast is shown and the counter is not raised, so the dialog
                // leaves no trace.
                if (UIUtils.isOnline(activity)) {
                    // The counter is written before the event is posted, e.g. a stored 3 becomes 4
                    // before ReloadFlowerContent goes out.
                    preferences.setNamberStartMainActivity(preferences.getNamberStartMainActivity() + 1);
                    EventBus.getDefault().post(new ReloadFlowerContent());
                    activity.startActivity(IntentUtils.getMarketIntent(Config.MARKET_LINK));
                } else {
                    UIUtils.showSimpleToast(activity, R.string.no_internet_connection);
                }
            }
        });
        builder.negativeText(R.string.later);
        builder.onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                // Choosing later raises the counter just as feedback does, but needs no network
                // check and opens nothing.
                preferences.setNamberStartMainActivity(preferences.getNamberStartMainActivity() + 1);
                EventBus.getDefault().post(new ReloadFlowerContent());
            }
        });
        // The dialog stays cancelable, so a back press closes it without running either callback
        // and leaves the counter unchanged.
        builder.show();
    }
}
