/*
 * Keeps the context and volatile connection state for a billing client, and reads one boolean flag
 * from the manifest meta-data.
 */
package unnamed;

import android.content.Context;

public final class BillingClientConfig {
    public volatile BillingServiceHolder billingService;
    public volatile BillingServiceConnection serviceConnection;
    public volatile boolean connected;
    public final Context context;

    public BillingClientConfig(Context context) {
        this.context = context;
    }

    public final boolean a() {
        try {
            Context context = this.context;
            // 128 is PackageManager.GET_META_DATA, without which metaData is not filled. A missing
            // flag reads as false, and a missing meta-data bundle throws into the catch, which
            // also gives false.
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData
                    .getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
        } catch (Exception e) {
            BillingLog.warn("BillingClient", "Unable to retrieve metadata value for enableBillingOverridesTesting.", e);
            return false;
        }
    }
}
