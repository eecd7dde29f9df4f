/*
 * Event log entry wrapping one content string, which equality, hashing and toString all use.
 */
package unnamed;

public final class LogMessage extends EventLog {
    public final String content;

    public LogMessage(String content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventLog) {
            return content.equals(((LogMessage) obj).content);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Content is dereferenced here, so it must be non-null, and its hash is XORed with
        // 1000003.
        return content.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "Log{content=" + content + "}";
    }
}
