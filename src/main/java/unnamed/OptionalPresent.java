/*
 * Holds a value known to be present: get and orNull both return it, and isPresent is always true.
 * Equality and hashing follow the held reference, which must be non-null because both dereference
 * it.
 */
package unnamed;

public final class OptionalPresent extends AbstractOptional {
    public final Object reference;

    @Override
    public final Object get() {
        return this.reference;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final Object orNull() {
        return this.reference;
    }

    public OptionalPresent(final Object reference) {
        this.reference = reference;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof OptionalPresent) {
            return this.reference.equals(((OptionalPresent) o).reference);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Offset by a constant so the hash differs from the bare reference's hash; int overflow
        // simply wraps.
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        final String value = String.valueOf(this.reference);
        final StringBuilder sb = new StringBuilder();
        int valueLength = value.length();
        final String prefix = "Optional.of(";
        final int prefixLength = prefix.length();
        final int suffixLength = ")".length();
        // Example: the reference "abc" gives a capacity of 12 + 3 + 1 = 16 and the text
        // Optional.of(abc).
        sb.ensureCapacity(prefixLength + valueLength + suffixLength);
        sb.append(prefix);
        sb.append(value);
        sb.append(")");
        return sb.toString();
    }
}
