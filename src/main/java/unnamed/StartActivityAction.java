/*
 * Starts the given intent for a result from a GoogleApiActivity with request code 2; a null intent
 * makes execute do nothing.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiActivity;

public final class StartActivityAction extends ActivityAction {
    public final GoogleApiActivity activity;
    public final Intent intent;

    public StartActivityAction(Intent intent, GoogleApiActivity activity) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        if (intent != null) {
            activity.startActivityForResult(intent, 0x2);
        }
    }
}
