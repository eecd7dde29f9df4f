/*
 * Reads one entry of a flatbuffer emoji metadata table: its id and its vector of codepoints.
 * getBuffer locates the entry's table inside the root's table list, reusing a per-thread
 * BufferPosition. The other methods read fields relative to that position.
 */
package com.ua.selvirex.contacthdwidgets;

import java.nio.ByteBuffer;

// Reads one entry of the emoji flatbuffer metadata; the table cursor is reused per thread.
public final class EmojiCodepointTable {
    /**
     * The BufferPosition is shared per thread, so each getBuffer call on the same thread
     * overwrites the state returned by the previous call.
     */
    public static final ThreadLocal<BufferPosition> bufferCache = new ThreadLocal<>();
    public volatile int cachedOffset = 0;
    public final MetadataHolder metadata;
    public final int index;

    public EmojiCodepointTable(MetadataHolder md, int idx) {
        metadata = md;
        index = idx;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        FlatTable bld = getBuffer();
        // Field slot 4 holds the id. A missing field prints as 0.
        int o = bld.fieldOffset(4);
        sb.append(Integer.toHexString((o != 0) ? ((ByteBuffer) bld.buffer).getInt(o + bld.position) : 0));
        sb.append(", codepoints:");
        FlatTable bld2 = getBuffer();
        // Field slot 16 is the codepoints vector. The int at the vector's start is its element
        // count.
        int o2 = bld2.fieldOffset(16);
        int n;
        if (o2 != 0) {
            int lengthField = o2 + bld2.position;
            int vectorStart = ((ByteBuffer) bld2.buffer).getInt(lengthField) + lengthField;
            n = ((ByteBuffer) bld2.buffer).getInt(vectorStart);
        } else {
            n = 0;
        }
        for (int i = 0; i < n; i++) {
            sb.append(Integer.toHexString(getCodepoint(i)));
            sb.append(" ");
        }
        return sb.toString();
    }

    public final int getCodepoint(int index) {
        FlatTable bld = getBuffer();
        // Each element is a 4-byte int, so index 2 reads 8 bytes past the vector's data start. A
        // missing vector yields 0.
        int o = bld.fieldOffset(16);
        if (o != 0) {
            ByteBuffer buffer = (ByteBuffer) bld.buffer;
            int vectorField = o + bld.position;
            // Vector data starts right after its 4-byte length.
            return buffer.getInt(index * 4 + (buffer.getInt(vectorField) + vectorField + 4));
        }
        return 0;
    }

    /**
     * Follows the root's slot-6 vector of table offsets to this entry. It then fills the cached
     * cursor with the table position and its vtable start and size.
     */
    public final BufferPosition getBuffer() {
        BufferPosition n = bufferCache.get();
        if (n == null) {
            n = new BufferPosition();
            bufferCache.set(n);
        }
        FlatTable root = (MetadataRoot) metadata.root;
        int listOffset = root.fieldOffset(6);
        if (listOffset != 0) {
            int listField = listOffset + root.position;
            int listStart = ((ByteBuffer) root.buffer).getInt(listField) + listField + 4;
            int entryField = this.index * 4 + listStart;
            // Each list element holds an offset relative to its own address, so the two are added
            // together.
            int tablePosition = ((ByteBuffer) root.buffer).getInt(entryField) + entryField;
            ByteBuffer buffer = (ByteBuffer) root.buffer;
            n.buffer = buffer;
            if (buffer != null) {
                n.position = tablePosition;
                // The table's first int is a signed distance back to its vtable, and the vtable's
                // first short is that vtable's size.
                int vtableStart = n.vtableStart = tablePosition - buffer.getInt(tablePosition);
                n.vtableSize = ((ByteBuffer) n.buffer).getShort(vtableStart);
                return n;
            }
            n.position = 0;
            n.vtableStart = 0;
            n.vtableSize = 0;
        }
        return n;
    }
}
