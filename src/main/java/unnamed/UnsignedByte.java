package unnamed;

public final class UnsignedByte implements Comparable {
    public final byte value;

    public UnsignedByte(byte b) {
        this.value = b;
    }

    @Override
    public final int compareTo(Object object) {
        // Compares as 0–255, so byte -1 (255) sorts above byte 1.
        return CommonUtils.compareInts(this.value & 0xFF, ((UnsignedByte)object).value & 0xFF);
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof UnsignedByte && this.value == ((UnsignedByte)object).value;
    }

    @Override
    public final int hashCode() {
        // Uses the signed value, which still matches equals.
        return ((byte)this.value);
    }

    @Override
    public final String toString() {
        // Prints 0–255, e.g. byte -1 prints as 255.
        return String.valueOf(this.value & 0xFF);
    }
}
