/*
 * Supplies one value per instance, chosen by a kind byte: each static instance fixes a kind, and
 * get() builds or looks up the matching value on every call. Some kinds return shared singletons
 * or constants, while others (regex patterns, string builders, caches, handlers, thread pools)
 * create a fresh object on each call. Callers that need one shared instance must therefore keep
 * the result themselves.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.Executors;

public final class ConstantProvider extends SuppliedBase implements NameProvider {
    /**
     * The static instances cover kinds 0 to 21; any other value reaches the default branch, which
     * no static instance uses.
     */
    public final byte kind;

    public ConstantProvider(int size, byte kind) {
        super(size);
        this.kind = kind;
    }

    public static final ConstantProvider apiBaseUrl = new ConstantProvider(0, (byte) 17);
    public static final ConstantProvider cacheFactory = new ConstantProvider(0, (byte) 8);
    public static final ConstantProvider defaultLocale = new ConstantProvider(0, (byte) 16);
    public static final ConstantProvider elapsedClock = new ConstantProvider(0, (byte) 7);
    public static final ConstantProvider emptyString = new ConstantProvider(0, (byte) 10);
    public static final ConstantProvider emptyStringB = new ConstantProvider(0, (byte) 12);
    public static final ConstantProvider falseValue = new ConstantProvider(0, (byte) 14);
    public static final ConstantProvider firstTagSet = new ConstantProvider(0, (byte) 3);
    public static final ConstantProvider hideValuePattern = new ConstantProvider(0, (byte) 1);
    public static final ConstantProvider mainHandler = new ConstantProvider(0, (byte) 19);
    public static final ConstantProvider networkHolder = new ConstantProvider(0, (byte) 2);
    public static final ConstantProvider noneSource = new ConstantProvider(0, (byte) 11);
    public static final ConstantProvider nullValue = new ConstantProvider(0, (byte) 9);
    public static final ConstantProvider nullValueB = new ConstantProvider(0, (byte) 13);
    public static final ConstantProvider nullValueC = new ConstantProvider(0, (byte) 18);
    public static final ConstantProvider searchKeyPattern = new ConstantProvider(0, (byte) 0);
    public static final ConstantProvider secondTagSet = new ConstantProvider(0, (byte) 4);
    public static final ConstantProvider stringBuilder = new ConstantProvider(0, (byte) 6);
    public static final ConstantProvider stringBuilderB = new ConstantProvider(0, (byte) 21);
    public static final ConstantProvider thirdTagSet = new ConstantProvider(0, (byte) 5);
    public static final ConstantProvider threadPool = new ConstantProvider(0, (byte) 20);
    public static final ConstantProvider vkHost = new ConstantProvider(0, (byte) 15);

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                // Captures the lowercase alphanumeric key of a {"key":"...","value":"..."} entry
                // as group 1; the value must be a quoted string with no inner quotes.
                return new RegexPattern("\\{\"key\":\"([a-z0-9]+)\",\"value\":\"[^\"]*\"", 0);
            case 1:
                // Matches the same entry shape with a literal <HIDE> where the key would be,
                // capturing the part before it as group 1 and the value part as group 2.
                return new RegexPattern("(\\{\"key\":)<HIDE>(,\"value\":\"[^\"]*\")", 0);
            case 2:
                return NetworkHolder.instance;
            case 3:
                return RequestTags.firstSet;
            case 4:
                return RequestTags.secondSet;
            case 5:
                return RequestTags.thirdSet;
            case 6:
                return new StringBuilder();
            case 7:
                // Read on each call, so the result is the time of the get() call, not of class
                // loading.
                return Long.valueOf(SystemClock.elapsedRealtime());
            case 8:
                return new Cache((byte) 4);
            case 9:
                return null;
            case 10:
                return "";
            case 11:
                return ContactSource.NONE;
            case 12:
                return "";
            case 13:
                return null;
            case 14:
                return Boolean.FALSE;
            case 15:
                return CommonUtils.buildHost("vk.com", "api.");
            case 16:
                return "en";
            case 17:
                // Builds the same host as kind 15 and wraps it into an https URL ending in
                // /method.
                return "https://" + CommonUtils.buildHost("vk.com", "api.") + "/method";
            case 18:
                return null;
            case 19:
                return new Handler(Looper.getMainLooper());
            case 20:
                // Each call creates a new pool of 32 threads made by NetworkThreadFactory.
                return Executors.newFixedThreadPool(32, new NetworkThreadFactory());
            default:
                // Kinds outside 0 to 21 build an AuthResult from the current session. An unset
                // authManager throws, and with no session the token is empty and the secret is
                // null.
                AuthManager authManager = Globals.authManager;
                if (authManager == null) {
                    CommonUtils.throwUninitializedProperty("authManager");
                    throw null;
                }
                AuthSession session = authManager.currentSession();
                String secret = null;
                String token = "";
                if (session != null) {
                    token = session.token;
                    secret = session.secret;
                }
                return new AuthResult(token, secret);
            case 21:
                return new StringBuilder();
        }
    }
}
