/*
 * Immutable value holding a session id, a timestamp and a map of custom keys, with value-based
 * equality, hashing and a readable string form.
 */
package unnamed;

import java.util.Map;

public final class EventMetadata {
    public final String sessionId;
    public final long timestamp;
    public final Map additionalCustomKeys;

    public EventMetadata(String sessionId, long timestamp, Map additionalCustomKeys) {
        // Only the map is null-checked here; equals and hashCode call methods on sessionId, so it
        // must also be non-null.
        additionalCustomKeys.getClass();
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.additionalCustomKeys = additionalCustomKeys;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EventMetadata) {
                EventMetadata eventMetadata = (EventMetadata) other;
                if (this.sessionId.equals(eventMetadata.sessionId) && this.timestamp == eventMetadata.timestamp && CommonUtils.nullSafeEquals(this.additionalCustomKeys, eventMetadata.additionalCustomKeys)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int i = this.sessionId.hashCode() * 31;
        int hashCode = Long.hashCode(this.timestamp);
        // Computes 31*(31*hash(sessionId)+hash(timestamp))+hash(map); for example, sessionId "a"
        // (97), timestamp 1 and an empty map give (1+3007)*31 = 93248.
        return this.additionalCustomKeys.hashCode() + ((hashCode + i) * 31);
    }

    @Override
    public String toString() {
        String sessionId = this.sessionId;
        long timestamp = this.timestamp;
        Map customKeys = this.additionalCustomKeys;
        StringBuilder builder = (new StringBuilder()).append("EventMetadata(sessionId=").append(sessionId).append(", timestamp=").append(timestamp).append(", additionalCustomKeys=");
        return builder.append(customKeys).append(")").toString();
    }
}
