/*
 * Subclasses supply nextBits and nextRawInt, and nextIntInRange builds a bounded value from them.
 * A shared implementation is chosen once when the class loads: ThreadLocalRandomProvider when
 * PlatformVersion.sdkInt is null or at least 34, otherwise LegacyRandomProvider.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class RandomBase {
    public static final AbstractRandom implementation;

    static {
        Integer num = PlatformVersion.sdkInt;
        implementation = (num == null || num.intValue() >= 34) ? new ThreadLocalRandomProvider() : new LegacyRandomProvider();
    }

    public RandomBase() {
    }

    public RandomBase(int i) {
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextRawInt();

    /**
     * Returns a value in [from, until), where until is exclusive; equal or reversed bounds throw
     * IllegalArgumentException.
     */
    public int nextIntInRange(int from, int until) {
        int result;
        if (until <= from) {
            Integer boxedFrom = Integer.valueOf(from);
            Integer boxedUntil = Integer.valueOf(until);
            String message = "Random range is empty: [" + boxedFrom + ", " + boxedUntil + ").";
            throw new IllegalArgumentException(message.toString());
        }
        int range = until - from;
        if (range > 0 || range == Integer.MIN_VALUE) {
            // This test is true only for powers of two, e.g. range 8 gives nextBits(3), which is
            // 0..7; range MIN_VALUE, a span of 2^31, gives nextBits(31).
            if (((-range) & range) == range) {
                result = nextBits(31 - Integer.numberOfLeadingZeros(range));
            } else {
                int bits;
                do {
                    // Shifting right by one keeps 31 non-negative bits; a draw whose block of
                    // range values would pass Integer.MAX_VALUE makes the sum overflow negative
                    // and is drawn again, so each remainder is equally likely.
                    bits = nextRawInt() >>> 1;
                    result = bits % range;
                } while ((bits - result) + (range - 1) < 0);
            }
            return from + result;
        }
        // The range overflowed int, so draw until a value falls inside it
        do {
            result = nextRawInt();
        } while (from > result || result >= until);
        return result;
    }
}
