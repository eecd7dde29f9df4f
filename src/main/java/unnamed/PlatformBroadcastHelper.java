/*
 * Static wrappers over platform calls for broadcast options, bitmap gainmaps, system overlay
 * insets and pending-intent background activity start modes; each forwards its arguments to one
 * framework method.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Gainmap;
import android.os.Bundle;
import android.view.WindowInsets;

public abstract class PlatformBroadcastHelper {
    public static BroadcastOptions makeBasicBroadcastOptions() {
        return BroadcastOptions.makeBasic();
    }

    public static BroadcastOptions enableShareIdentity(BroadcastOptions options) {
        // Lets receivers of a broadcast sent with these options learn the sender's identity;
        // returns the same options for chaining.
        return options.setShareIdentityEnabled(true);
    }

    public static Bundle toOptionsBundle(BroadcastOptions options) {
        return options.toBundle();
    }

    public static void setGainmap(Bitmap bitmap, Gainmap gainmap) {
        bitmap.setGainmap(gainmap);
    }

    public static Gainmap getGainmap(Bitmap bitmap) {
        return bitmap.getGainmap();
    }

    public static Bitmap getGainmapContents(Gainmap gainmap) {
        return gainmap.getGainmapContents();
    }

    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle bundle) {
        // A null permission means receivers need no permission; the bundle carries options such as
        // those from toOptionsBundle.
        context.sendBroadcast(intent, null, bundle);
    }

    public static int getSystemOverlaysType() {
        return WindowInsets.Type.systemOverlays();
    }

    public static void setBackgroundStartMode(ActivityOptions options, int startMode) {
        // This variant drops the returned options; the two below return them for chaining and fix
        // the mode to 1 or 4.
        options.setPendingIntentBackgroundActivityStartMode(startMode);
    }

    public static ActivityOptions setStartModeAllowed(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static ActivityOptions setStartModeAllowedIfVisible(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(4);
    }
}
