package unnamed;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.LinkedHashMap;

/**
 * RxJava's error plumbing: fatal errors are rethrown, the rest go to the handler set with
 * RxJavaPlugins.setErrorHandler (the app sets one in App.onCreate).
 */
public final class ErrorHandler {

    /** Kotlin's == on two values (null-safe equals). */
    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    /** Runs the action on the fragment's view after the delay. */
    public static void postDelayed(androidx.fragment.app.Fragment fragment, long delayMillis, kotlin.jvm.functions.Function0<?> action) {
        fragment.requireView().postDelayed(action::invoke, delayMillis);
    }

    /** An error nobody handles goes to RxJava's error handler. */
    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    /** The notice that a contact type's app has no entry for this contact (NotSyncedActivity). */
    public static android.content.Intent createNotSyncedIntent(android.content.Context context, com.ua.selvirex.contacthdwidgets.enums.ContactType type) {
        return com.ua.selvirex.contacthdwidgets.screens.notsynced.NotSyncedActivity.createIntent(context, type);
    }

    public static java.util.List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static void report(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static void reportError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    /** The parameters of a query string (a=1&b=2), decoded (the VK SDK's sign-in answer). */
    public static java.util.HashMap<String, String> parseParams(String query) {
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        for (String pair : query.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) params.put(android.net.Uri.decode(pair.substring(0, equals)), android.net.Uri.decode(pair.substring(equals + 1)));
        }
        return params;
    }

    /** A map sized for the expected number of entries, as Dagger builds its multibinding maps. */
    public static LinkedHashMap newLinkedHashMap(int expectedSize) {
        return new LinkedHashMap(expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f));
    }
}
