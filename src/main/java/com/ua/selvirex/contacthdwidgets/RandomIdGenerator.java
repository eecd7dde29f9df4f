package com.ua.selvirex.contacthdwidgets;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class RandomIdGenerator {
    public static final byte versionFlag = 112;
    public static final byte versionMask = 15;

    public static String generateId() {
        UUID randomUUID = UUID.randomUUID();
        ByteBuffer wrap = ByteBuffer.wrap(new byte[17]);
        wrap.putLong(randomUUID.getMostSignificantBits());
        wrap.putLong(randomUUID.getLeastSignificantBits());
        byte[] array = wrap.array();
        // Keep the original first byte in the spare slot, then force its high bits to the fixed flag
        array[16] = array[0];
        array[0] = (byte) ((array[0] & versionMask) | versionFlag);
        // Flags 11 are URL_SAFE, NO_WRAP and NO_PADDING. The 22 characters cover all 16 UUID bytes
        // plus four bits of byte 16.
        return new String(Base64.encode(array, 11), Charset.defaultCharset()).substring(0, 22);
    }
}
