/*
 * Keeps a byte array whole for getBytes and passes the superclass a copy of its first 25 bytes,
 * zero-padded when shorter.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.Arrays;

public final class Fingerprint extends BaseFingerprint {
    public final byte[] bytes;

    public Fingerprint(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }
}
