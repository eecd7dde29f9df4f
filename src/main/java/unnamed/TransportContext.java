/*
 * Value object naming a backend, optional extras bytes and a priority; equality and hashing
 * compare the extras by content through Arrays, and withPriority copies the backend and extras
 * into a new instance built with the ContactStorage builder from newBuilder.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {

    public final String backendName;

    public final byte[] extras;

    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static ContactStorage newBuilder() {
        ContactStorage builder = new ContactStorage((byte) 5, false);
        // Builders start at Priority.DEFAULT, so callers that never set a priority keep DEFAULT.
        builder.priority = Priority.DEFAULT;
        return builder;
    }

    public final TransportContext withPriority(Priority priority) {
        ContactStorage builder = newBuilder();
        builder.setBackendName(this.backendName);
        if (priority != null) {
            builder.priority = priority;
            // The extras array reference is shared with the new context, not copied.
            builder.extras = this.extras;
            return builder.build();
        }
        // A null priority is rejected through NullChecks.throwNull.
        NullChecks.throwNull("Null priority");
        return null;
    }

    @Override
    public final boolean equals(Object otherObj) {
        if (otherObj == this) {
            return true;
        }
        if (otherObj instanceof TransportContext) {
            TransportContext other = (TransportContext) otherObj;
            return this.backendName.equals(other.backendName)
                    && Arrays.equals(this.extras, other.extras)
                    && this.priority.equals(other.priority);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the three hashes in field order, multiplying by 1000003 between the XORs;
        // Arrays.hashCode gives 0 for null extras.
        return (((
                this.backendName.hashCode() ^ 1000003)
                * 1000003)
                ^ Arrays.hashCode(this.extras))
                * 1000003
                ^ this.priority.hashCode();
    }

    @Override
    public final String toString() {
        byte[] extras = this.extras;
        // Flag 2 is Base64.NO_WRAP, keeping the text on one line; null extras print as empty, e.g.
        // "TransportContext(b, P, )".
        String encodedExtras = extras == null ? "" : Base64.encodeToString(extras, 2);
        return StringConcat.append(new StringBuilder("TransportContext(")
                .append(this.backendName)
                .append(", ")
                .append(this.priority)
                .append(", "), encodedExtras, ")");
    }
}
