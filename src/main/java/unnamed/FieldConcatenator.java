package unnamed;

public final class FieldConcatenator {

    public int size;
    public long count;
    public int flags;
    public Object value;

    public FieldConcatenator(ConcatenatorInput input) {
        // input must be non-null; it is not stored.
        input.getClass();
    }

    /** Builds {@code str + i2 + str2 + i}, presizing the builder by the digits of both ints plus {@code b}. */
    public static String concatenate(int i, int i2, byte b, String str, String str2) {
        // Example: i=7, i2=123, b=2 gives capacity 6. The builder still grows if str and str2 are
        // longer than b.
        int capacity = String.valueOf(i2).length() + b + String.valueOf(i).length();
        return new StringBuilder(capacity).append(str).append(i2).append(str2).append(i).toString();
    }

    public FieldConcatenator() {}
}
