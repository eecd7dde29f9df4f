/*
 * Starts session tracking during construction. It checks that the app is active, registers the
 * lifecycle observer on the application context, and launches an InitializerTask on a scope built
 * from the background context. If the application context is not an Application, nothing is
 * registered or launched and only an error is logged.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

/** Initializes the Firebase Sessions Library. */
public final class FirebaseSessionsInitializer {
    public final AppContextHolder firebaseApp;
    public final SettingsProvider settings;

    public FirebaseSessionsInitializer(
            AppContextHolder firebaseApp,
            SettingsProvider settings,
            TaskContext backgroundScope,
            ActivityLifecycleObserver activityLifecycleObserver
            ) {
        this.firebaseApp = firebaseApp;
        this.settings = settings;
        Log.d("FirebaseSessions", "Initializing Firebase Sessions 4.0.2.");
        firebaseApp.ensureActive();
        Context appContext = firebaseApp.context.getApplicationContext();
        if (appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(activityLifecycleObserver);
            // The task is launched only after the lifecycle callbacks have been registered.
            CoroutineLauncher.launch(ScopeFactory.createScope(backgroundScope), null, new InitializerTask(this, activityLifecycleObserver, null, (byte) 0), 3);
        } else {
            Log.e(
                    "FirebaseSessions",
                    "Failed to register lifecycle callbacks, unexpected context " + appContext.getClass() + '.');
        }
    }
}
