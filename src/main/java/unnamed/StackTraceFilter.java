package unnamed;

/**
 * Filters stack traces.
 */
public interface StackTraceFilter {
    /**
     * Processes the stack trace and returns the new one.
     */
    StackTraceElement[] filter(StackTraceElement[] stackTrace);
}
