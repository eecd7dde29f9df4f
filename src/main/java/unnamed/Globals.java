package unnamed;

import android.content.Context;

import com.vk.api.sdk.VK;
import com.zalranix.contactswidget.R;

/**
 * The VK SDK's globals: its configuration, the auth manager over the SDK's token storage and the
 * API manager; the session itself is the SDK's (VK.isLoggedIn).
 */
public final class Globals {
    public static AuthConfig config;
    public static AuthManager authManager;
    public static LazyHolder apiManager;

    private Globals() {
    }

    public static synchronized void initialize(Context context) {
        if (config != null) return;
        VK.initialize(context);
        config = new AuthConfig(context.getApplicationContext(), resolveAppId(context));
        authManager = new AuthManager(new ActionDispatcher(VK.getPreferences()));
        apiManager = new LazyHolder(config, new LazyProvider(ApiClient::new));
    }

    public static boolean isLoggedIn() {
        return VK.isLoggedIn();
    }

    /** The app's VK app id (the integer resource com_vk_sdk_AppId), 0 without one. */
    public static int resolveAppId(Context context) {
        return context.getResources().getInteger(R.integer.com_vk_sdk_AppId);
    }
}
