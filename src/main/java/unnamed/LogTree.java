package unnamed;

import timber.log.Timber;

/**
 * The tree the app plants in Timber: logs to logcat, tagged with the calling class.
 */
public final class LogTree extends Timber.DebugTree {
    public final int kind;

    public LogTree(int kind) {
        this.kind = kind;
    }
}
