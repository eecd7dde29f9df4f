package unnamed;

/**
 * Mutable holder for a retry count and three boolean flags.
 */
public final class StateFlags {
    public int retries;
    public boolean dirty;
    public boolean enabled;
    public boolean visible;
}
