/*
 * Holds a protobuf default instance, an info string and its object array. The constructor decodes
 * the leading chars of the info string into the flags int, and getSyntax maps flag bits to 1, 2 or
 * 3.
 */
package com.ua.selvirex.contacthdwidgets;

public final class RawMessageInfo2 {
    public final androidx.datastore.preferences.protobuf.a defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo2(androidx.datastore.preferences.protobuf.e defaultInstance2, String info2, Object[] objects2) {
        this.defaultInstance = defaultInstance2;
        this.info = info2;
        this.objects = objects2;
        char charAt = info2.charAt(0);
        // 55296 is 0xD800; a first char below it is the whole flags value.
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // Values above the surrogate range are spread over several chars, 13 bits each
        int i = charAt & 8191;
        int i2 = 13;
        int i3 = 1;
        while (true) {
            int i4 = i3 + 1;
            char charAt2 = info2.charAt(i3);
            // A char at or above 55296 adds only its low 13 bits, and the first char below it ends
            // the run and is shifted in whole.
            if (charAt2 >= 55296) {
                i |= (charAt2 & 8191) << i2;
                i2 += 13;
                i3 = i4;
            } else {
                // Example: chars 0xE001 then 0x0002 give i = 1 from the first, then flags = 1 | (2
                // << 13) = 16385.
                this.flags = i | (charAt2 << i2);
                return;
            }
        }
    }

    /**
     * Bit 1 set gives 1. Otherwise bit 4 set gives 3, and if neither is set the result is 2. Bit 1
     * takes precedence over bit 4.
     */
    public final int getSyntax() {
        int i = this.flags;
        if ((i & 1) != 0) {
            return 1;
        }
        if ((i & 4) == 4) {
            return 3;
        }
        return 2;
    }
}
