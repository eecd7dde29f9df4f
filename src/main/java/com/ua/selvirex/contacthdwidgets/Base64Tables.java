/*
 * Holds the standard Base64 alphabet as UTF-8 bytes, built once in the static initializer from the
 * 64-character string of upper and lower case letters, digits, plus and slash.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class Base64Tables {
    public static final byte[] STANDARD_ALPHABET;

    static {
        ByteSequence defaultSequence = ByteSequence.DEFAULT;
        STANDARD_ALPHABET = ByteSequenceFactory.fromUtf8(
                "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        // The URL-safe table is built but not kept.
        ByteSequenceFactory.fromUtf8(
                "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
