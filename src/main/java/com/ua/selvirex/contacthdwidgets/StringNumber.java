/*
 * Number whose stored string is returned unchanged by toString and parsed on each numeric call.
 * Equality and hashing compare the raw string, so "1" and "1.0" are not equal even though their
 * numeric values match.
 */
package com.ua.selvirex.contacthdwidgets;

/**
 * Holds a number as its string form. The string is parsed only when a numeric value is
 * requested.
 */
public final class StringNumber extends Number {

    public final String value;

    public StringNumber(String string) {
        this.value = string;
    }

    @Override
    public final double doubleValue() {
        // An unparsable string throws NumberFormatException; nothing is cached, so each call
        // parses again.
        return Double.parseDouble(this.value);
    }

    @Override
    public final boolean equals(Object identity) {
        if (this == identity)
            return true;
        if (!(identity instanceof StringNumber))
            return false;
        StringNumber other = (StringNumber) identity;
        // Plain string comparison, with no numeric normalization.
        return this.value.equals(other.value);
    }

    @Override
    public final float floatValue() {
        return Float.parseFloat(this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final int intValue() {
        // Parsing falls back in three stages. An int string parses directly. A wider integer is
        // parsed as long and cast, keeping the low 32 bits: "4294967297" gives 1. Anything else,
        // such as "3.9", goes through NumberParsing.parseBigDecimal, whose intValue drops the
        // fraction to give 3.
        String obj = this.value;
        try {
            return Integer.parseInt(obj);
        } catch (NumberFormatException intError) {
            try {
                return (int) Long.parseLong(obj);
            } catch (NumberFormatException longError) {
                return NumberParsing.parseBigDecimal(obj).intValue();
            }
        }
    }

    @Override
    public final long longValue() {
        // Integers that fit a long parse directly; other strings, such as decimals, fall back to
        // the BigDecimal path.
        String obj = this.value;
        try {
            return Long.parseLong(obj);
        } catch (NumberFormatException longError) {
            return NumberParsing.parseBigDecimal(obj).longValue();
        }
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
