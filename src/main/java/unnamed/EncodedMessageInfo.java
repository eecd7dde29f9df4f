/*
 * Keeps a default message, an info string and an object table, and decodes a variable-length
 * integer from the start of the string into flags, which getSyntax reads.
 */
package unnamed;

public final class EncodedMessageInfo {
    public final String info;
    
    public final ProtoMessage defaultInstance;
    public final Object[] objects;
    public final int flags;
    
    public EncodedMessageInfo(final ProtoMessage defaultInstance, final String info, final Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        final char char1 = info.charAt(0);
        // A first char below 0xD800 is the whole value.
        if (char1 < '\ud800') {
            this.flags = char1;
            return;
        }
        // Chars at or above 0xD800 carry 13 bits each; the first smaller char ends the value.
        int flags = char1 & '\u1fff';
        int n = 13;
        int i = 1;
        char char2;
        while (true) {
            final int n2 = i + 1;
            char2 = info.charAt(i);
            if (char2 < '\ud800') {
                break;
            }
            flags |= (char2 & '\u1fff') << n;
            n += 13;
            i = n2;
        }
        // Example: chars 0xD801 then 0x0003 give 0x1801 | (3 << 13) = 0x7801.
        this.flags = (flags | char2 << n);
    }
    
    public final int getSyntax() {
        // Bit 0x1 is tested first, so it wins over bit 0x4.
        if ((this.flags & 0x1) != 0x0) {
            return 1;
        }
        if ((this.flags & 0x4) == 0x4) {
            return 3;
        }
        return 2;
    }
}
