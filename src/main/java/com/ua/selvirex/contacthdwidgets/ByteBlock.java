/*
 * Holds an id, a byte array and a compressed flag in final fields; the array reference is stored
 * as given.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ByteBlock {
    public final byte[] data;
    public final boolean compressed;
    public final int id;

    public ByteBlock(int id, byte[] data, boolean compressed) {
        this.id = id;
        this.data = data;
        this.compressed = compressed;
    }
}
