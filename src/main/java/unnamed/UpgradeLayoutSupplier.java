/*
 * Supplies one of two actions for an UpgradeActivity, picked by kind. Kind 0 sets activity_upgrade
 * as the content view and returns the resulting UpgradeBinding; any other kind finishes the
 * activity unless it is already finishing and returns Unit.
 */
package unnamed;

import android.app.Activity;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.screens.upgrade.UpgradeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpgradeLayoutSupplier implements Function0 {
    public final byte kind;
    public final UpgradeActivity activity;

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Object obj = this.activity;
        switch (b) {
            case (byte) 0:
                int i = UpgradeActivity.NO_VALUE;
                return (UpgradeBinding) ActivityBinder.setContentView((Activity) obj, R.layout.activity_upgrade);
            default:
                int i2 = UpgradeActivity.NO_VALUE;
                UpgradeActivity upgradeActivity = (UpgradeActivity) obj;
                // The isFinishing check keeps finish from being called on an activity that is
                // already finishing.
                if (!upgradeActivity.isFinishing()) {
                    upgradeActivity.finish();
                }
                return Unit.INSTANCE;
        }
    }

    public UpgradeLayoutSupplier(UpgradeActivity activity, byte k) {
        this.kind = k;
        this.activity = activity;
    }
}
