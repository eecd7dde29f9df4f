/*
 * Declares byte-level reads for parsing image headers: buffered read, skip, and unsigned 16- and
 * 8-bit reads that may end with EndOfFileException.
 */
package com.ua.selvirex.contacthdwidgets;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;

public interface ImageHeaderStreamReader {
    int read(byte[] buffer, int count) throws DefaultImageHeaderParser$Reader$EndOfFileException;

    long skip(long amount);

    int getUInt16() throws DefaultImageHeaderParser$Reader$EndOfFileException;

    short getUInt8() throws DefaultImageHeaderParser$Reader$EndOfFileException;
}
