package unnamed;

import android.app.Activity;

import com.zalranix.contactswidget.R;

import kotlin.jvm.functions.Function0;

/**
 * Sets a picker screen's layout and gives its binding, by kind: 0 the postal addresses, 1 the web
 * sites, 2 the e-mail addresses, 3
 * the SIM cards, 4 the call log, any other the not-synced notice.
 */
public final class BindingProvider implements Function0 {
    public final Activity activity;
    public final byte kind;

    public BindingProvider(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return ActivityBinder.setContentView(activity, R.layout.activity_addresses);
            case 1:
                return ActivityBinder.setContentView(activity, R.layout.activity_web_sites);
            case 2:
                return ActivityBinder.setContentView(activity, R.layout.activity_emails);
            case 3:
                return ActivityBinder.setContentView(activity, R.layout.activity_sim_cards);
            case 4:
                return ActivityBinder.setContentView(activity, R.layout.activity_call_log);
            default:
                return ActivityBinder.setContentView(activity, R.layout.activity_not_synced);
        }
    }
}
