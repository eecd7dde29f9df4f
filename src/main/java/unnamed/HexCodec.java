/*
 * Precomputes hex tables once at class load: one for encoding a byte to two lowercase chars, and
 * one for decoding a char to its digit value.
 */
package unnamed;

public abstract class HexCodec
{
    // For each byte value, its two lowercase hex characters packed as (high << 8 | low).
    public static final int[] LOWER_HEX_PAIRS;
    // Digit value of each hex character in either case, -1 for any other character.
    public static final long[] HEX_DIGIT_VALUES;
    
    static {
        final int[] array = new int[256];
        for (int i = 0; i < 256; ++i) {
            // Example: byte 0xA7 splits into 10 and 7, so the entry is 'a' << 8 | '7', with the
            // high digit in the upper 16 bits.
            array[i] = ("0123456789abcdef".charAt(i >> 4) << 8 | "0123456789abcdef".charAt(i & 0xF));
        }
        LOWER_HEX_PAIRS = array;
        for (int j = 0; j < 256; ++j) {
            final char char1 = "0123456789ABCDEF".charAt(j >> 4);
            final char char2 = "0123456789ABCDEF".charAt(j & 0xF);
        }
        final int[] array2 = new int[256];
        for (int k = 0; k < 256; ++k) {
            array2[k] = -1;
        }
        int index = 0;
        int n = 0;
        while (index < "0123456789abcdef".length()) {
            array2["0123456789abcdef".charAt(index)] = n;
            ++index;
            ++n;
        }
        int index2 = 0;
        int n2 = 0;
        while (index2 < "0123456789ABCDEF".length()) {
            array2["0123456789ABCDEF".charAt(index2)] = n2;
            ++index2;
            ++n2;
        }
        // Indexed by char code, so a lookup needs a char below 256; every slot not filled below
        // keeps -1.
        final long[] b2 = new long[256];
        for (int l = 0; l < 256; ++l) {
            b2[l] = -1L;
        }
        int index3 = 0;
        int n3 = 0;
        while (index3 < "0123456789abcdef".length()) {
            // Lowercase and uppercase letters fill different slots, so both cases decode; for
            // example, 'f' and 'F' both give 15.
            b2["0123456789abcdef".charAt(index3)] = n3;
            ++index3;
            ++n3;
        }
        int index4 = 0;
        int n4 = 0;
        while (index4 < "0123456789ABCDEF".length()) {
            b2["0123456789ABCDEF".charAt(index4)] = n4;
            ++index4;
            ++n4;
        }
        HEX_DIGIT_VALUES = b2;
    }
}
