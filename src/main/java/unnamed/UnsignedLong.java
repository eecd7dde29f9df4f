/*
 * Wraps a long whose 64 bits are read as an unsigned number, ordering and printing it that way
 * while equality and hashing use the raw bits unchanged.
 */
package unnamed;

public final class UnsignedLong implements Comparable {

    public final long value;

    public UnsignedLong(long j) {
        this.value = j;
    }

    @Override
    public final int compareTo(Object obj) {
        long value = this.value;
        long other = ((UnsignedLong) obj).value;
        // Flipping the sign bit turns an unsigned comparison into a signed one.
        return CommonUtils.compareLongs(value ^ Long.MIN_VALUE, other ^ Long.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedLong) && this.value == ((UnsignedLong) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        long value = this.value;
        // Values with the top bit clear read the same signed or unsigned, so they print directly.
        if (value >= 0) {
            AnimationUtils2.checkRadix(10);
            String text = Long.toString(value, 10);
            text.getClass();
            return text;
        }
        // Unsigned division by 10: all digits but the last, then the last digit.
        long quotient = ((value >>> 1) / 10) << 1;
        // The product may wrap, but the difference is still the true remainder because the
        // arithmetic works modulo 2^64.
        long remainder = value - (10 * quotient);
        // Halving first can leave the quotient one short, giving a remainder of 10 to 19; e.g. -1,
        // which is 2^64 - 1, first gives 1844674407370955160 with remainder 15, corrected to
        // 1844674407370955161 and 5.
        if (remainder >= 10) {
            remainder -= 10;
            quotient++;
        }
        AnimationUtils2.checkRadix(10);
        String quotientText = Long.toString(quotient, 10);
        quotientText.getClass();
        AnimationUtils2.checkRadix(10);
        String remainderText = Long.toString(remainder, 10);
        remainderText.getClass();
        return quotientText + remainderText;
    }
}
