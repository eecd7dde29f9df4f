package unnamed;

import android.content.Context;

/** The VK SDK's configuration: the app's context and its VK app id. */
public final class AuthConfig {
    public final Context context;
    public final int appId;

    public AuthConfig(Context context, int appId) {
        this.context = context;
        this.appId = appId;
    }
}
