/*
 * Counts the bytes a Java string needs in UTF-8 without encoding it, and holds an Implementation
 * chosen once from PlatformInfo and PlatformCheck flags.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class Utf8Length {
    public static final Implementation IMPLEMENTATION = PlatformInfo.isAndroid && PlatformInfo.hasFastPath && !PlatformCheck.isRealAndroid() ? new Implementation(1) : new Implementation(0);

    // Returns the number of bytes needed to encode the string as UTF-8.
    public static int utf8Length(String string) {
        int length = string.length();
        int extraBytes = 0;
        int index = 0;
        // Skips the leading ASCII run, whose one byte per char is already covered by length.
        while (index < length) {
            char charAt = string.charAt(index);
            if (charAt >= 128) {
                break;
            }
            index++;
        }
        int utf8Length = length;
        while (index < length) {
            char charAt2 = string.charAt(index);
            if (charAt2 < 2048) {
                // (127 - c) >>> 31 is 1 for c from 128 to 2047, so é adds one extra byte, two in
                // total.
                utf8Length += (127 - charAt2) >>> 31;
                index++;
            } else {
                // From the first char at or above 2048, the rest is counted in extraBytes; each
                // such char adds two, and a valid surrogate pair skips its low half, so a pair
                // costs 2 + 2 = 4 bytes.
                int length2 = string.length();
                while (index < length2) {
                    char charAt3 = string.charAt(index);
                    if (charAt3 < 2048) {
                        extraBytes += (127 - charAt3) >>> 31;
                    } else {
                        extraBytes += 2;
                        if (55296 <= charAt3 && charAt3 < 57344) {
                            if (Character.codePointAt(string, index) >= 65536) {
                                index++;
                            } else {
                                throw new UnpairedSurrogateException(index, length2);
                            }
                        }
                    }
                    index++;
                }
                utf8Length += extraBytes;
                break;
            }
        }
        // A total below length means the int wrapped; adding 2^32 in the message gives the true
        // count.
        if (utf8Length >= length) {
            return utf8Length;
        }
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
    }
}
