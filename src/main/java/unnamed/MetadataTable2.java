/*
 * Joins two CursorColumnReaders into one indexed sequence of descriptor/value pairs: primary
 * indices come first, then secondary ones. The constructor builds the order array, which keeps a
 * single slot per distinct descriptor, in first-seen order. apply then walks those slots, visiting
 * each one as either a single value or a group of repeated values. getDescriptor maps a joint
 * index back to the reader that owns it.
 */
package unnamed;

import java.util.Set;

public final class MetadataTable2 extends FeatureSpec {
    public final CursorColumnReader primary;
    public final CursorColumnReader secondary;
    public final int[] order;
    public final int count;

    public MetadataTable2(CursorColumnReader primary, CursorColumnReader secondary) {
        this.primary = primary;
        this.secondary = secondary;
        int jointSize = primary.size() + secondary.size();
        // The cap of 28 keeps the highest marker bit, 1 << (4 + 27) = bit 31, inside an int.
        if (!(jointSize <= 28)) {
            Log2.illegalArgument("metadata size too large");
            throw null;
        }
        this.order = new int[jointSize];
        long flags = 0L;
        int varsCount = 0;
        // Each slot keeps a descriptor index in its low 5 bits; repeated entries mark further indices as bits above 4.
        for (int i = 0; i < jointSize; i++) {
            MapSerializer desc = getDescriptor(i);
            long oldFlags = flags;
            flags = flags | desc.bloomMask;
            // If a descriptor's bloom bits add nothing new, it may be a duplicate, so the existing
            // slots are searched. New bits prove it is distinct.
            if (!(flags == oldFlags)) {
                order[varsCount] = i;
                varsCount++;
            } else {
                int sharedSlot = -1;
                for (int j = 0; j < varsCount; j++) {
                    if (desc.equals(getDescriptor(order[j] & 0x001F))) {
                        sharedSlot = j;
                        break;
                    }
                }
                // A bloom collision with no equal descriptor still gets its own slot.
                if (sharedSlot == -1) {
                    order[varsCount] = i;
                    varsCount++;
                } else {
                    // For a non-repeatable duplicate the slot is overwritten with the later index,
                    // so the last occurrence wins. Example: a repeatable descriptor at 0 and again
                    // at 2 gives slot 0 | 1 << 6 = 64, whose low bits still give index 0.
                    order[sharedSlot] = desc.repeatable ? order[sharedSlot] | 1 << (4 + i) : i;
                }
            }
        }
        this.count = varsCount;
    }

    @Override
    public final void apply(EntryVisitor entryVisitor, VisitContext context) {
        for (int i = 0; i < count; i++) {
            int slot = order[i];
            MapSerializer desc = getDescriptor(slot & 0x001F);
            if (!desc.repeatable) {
                CursorColumnReader source = this.primary;
                int size = source.size();
                // Non-repeatable slots hold a plain joint index, which is mapped onto the
                // secondary reader. Example: with a primary size of 3, slot 4 reads secondary
                // index 1.
                if (slot >= size) {
                    source = this.secondary;
                    slot -= size;
                }
                Object next = source.getValue(slot);
                entryVisitor.visit(desc, desc.valueType.cast(next), context);
            } else {
                entryVisitor.visitRepeated(desc, new RepeatedValues(this, desc, slot), context);
            }
        }
    }

    @Override
    public final int getFlags() {
        // Reports the number of distinct slots, not the joint size.
        return count;
    }

    @Override
    public final Set getDependencies() {
        return new ViewSet(this, (byte) 2);
    }

    public final MapSerializer getDescriptor(int index) {
        CursorColumnReader source = this.primary;
        int size = source.size();
        if (index < size) {
            return source.getKey(index);
        }
        return this.secondary.getKey(index - size);
    }
}
