/*
 * Immutable pairing of an event payload with a priority, and both must be non-null because equals
 * and hashCode dereference them. Equality compares both fields by value.
 */
package unnamed;

import com.ua.selvirex.contacthdwidgets.Priority;

public final class PrioritizedEvent {
    public final Object payload;

    public final Priority priority;

    public PrioritizedEvent(Object payload, Priority priority) {
        this.payload = payload;
        this.priority = priority;
    }

    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof PrioritizedEvent) {
                PrioritizedEvent event = (PrioritizedEvent) other;
                return this.payload.equals(event.payload) && this.priority.equals(event.priority);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes the two field hashes with a fixed multiplier and XOR chain, so events that are
        // equal by both fields get the same hash.
        return ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * (-721379959);
    }

    public final String toString() {
        // Only the payload and priority vary, and the other fields in the text are always printed
        // as null.
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=null, eventContext=null}";
    }
}
