/*
 * Immutable wrapper whose equality and string form come from its ValueData. It exposes a shared
 * EMPTY instance built on a fresh ValueData.
 */
package unnamed;

public final class ValueWrapper {

    public static final Converter converter = new Converter((byte) 18);
    public static final ValueWrapper EMPTY = new ValueWrapper(new ValueData());
    public final ValueData value;

    public ValueWrapper(ValueData value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ValueWrapper) && ((ValueWrapper) obj).value.equals(this.value);
    }

    @Override
    public final int hashCode() {
        // XOR with -1 is the bitwise complement, so a value hash of 5 gives -6. Equal values still
        // give equal hashes.
        return this.value.hashCode() ^ -1;
    }

    @Override
    public final String toString() {
        return this.value.toString();
    }
}
