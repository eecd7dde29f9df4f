package unnamed;

import android.content.Context;

/**
 * Google Play services availability. Sign-in runs on its stand-in (stubs/), which is always
 * there: 0 (SUCCESS).
 */
public final class PlayServicesChecker {
    public static final PlayServicesChecker INSTANCE = new PlayServicesChecker();

    public final int isAvailable(Context context, int minVersion) {
        return 0;
    }
}
