/*
 * Keeps a list of property-callback holders plus a bitmask of holders marked for removal, so
 * marking can happen while changes are being dispatched and removal waits until afterward. lowBits
 * covers indexes 0 to 63 and highBits[k] the 64 indexes from 64*(k+1). dispatchChanges notifies
 * unmarked holders in index order under the object lock, and the outermost call then removes
 * marked holders and clears the masks.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.ArrayList;

public final class BitTrackingList implements Cloneable {
    public static final ProfileInstallerCallbacks defaultPool;
    /**
     * Word k marks indexes 64*(k+1) to 64*(k+1)+63; null until setBit first marks an index of 64
     * or above.
     */
    public long[] highBits;
    public int batchDepth;
    public ArrayList items;
    public long lowBits;
    public final ProfileInstallerCallbacks pool;

    static {
        defaultPool = new ProfileInstallerCallbacks(28);
    }

    public BitTrackingList() {
        super();
        this.items = new ArrayList();
        this.lowBits = 0x00000000_00000000L;
        this.pool = BitTrackingList.defaultPool;
    }

    // Notifies the items in [start, end) whose bit in the given mask is not set.
    public final void notifyRange(Object sender, int fieldId, int start, int end, long mask) {
        long bit;
        int index = start;
        // Bit i of mask stands for index start+i, and a set bit skips that holder.
        for (bit = 1L; index < end; bit <<= 1) {
            if ((bit & mask) == 0x00000000_00000000L) {
                Object entry = this.items.get(index);
                this.pool.getClass();
                PropertyCallbackHolder holder = (PropertyCallbackHolder) entry;
                ObservableSource source = (ObservableSource) sender;
                WeakBindingListener listener = holder.listener;
                BindingHost observer = (BindingHost) listener.get();
                // When the weak listener yields no observer, the listener unregisters and nothing
                // is notified.
                if(observer == null) {
                    listener.unregister();
                }
                if(observer != null && listener.target == source) {
                    // Only observers listening to this sender are called, and a true result
                    // requests a rebind.
                    if(observer.onFieldChange(listener.fieldId, fieldId, source)) {
                        observer.requestRebind();
                    }
                }
            }

            ++index;
        }
    }

    // Notifies the first 64 items, then every following block of 64 up to the given block.
    public final void notifyBlocks(int pos, int block, Object sender) {
        long mask;
        if(block < 0) {
            this.notifyRange(sender, pos, 0, Math.min(0x40, this.items.size()), this.lowBits);
            return;
        }

        mask = this.highBits[block];
        int next = block + 1;
        int start = next * 0x40;
        int end = Math.min(this.items.size(), start + 0x40);
        // Recursing first keeps notification in ascending order: block 1 notifies 0-63, then
        // 64-127 with highBits[0], then 128-191 with highBits[1].
        this.notifyBlocks(pos, block - 1, sender);
        this.notifyRange(sender, pos, start, end, mask);
    }

    // Removes the items of the 64-item block at start whose bits are set.
    public final void removeMarked(int start, long bits) {
        // Bit 63 stands for start+63 and the mask shifts down with the position, so removal runs
        // from the highest index and never moves a lower position still to be checked.
        long mask = Long.MIN_VALUE;
        for(int position = start + 0x3F; position >= start; --position) {
            if((bits & mask) != 0x00000000_00000000L) {
                this.items.remove(position);
            }

            mask >>>= 1;
        }
    }

    @Override
    public final Object clone() {
        BitTrackingList copy;
        synchronized(this) {
            copy = null;
            try {
                // The copy starts unmarked and receives only unmarked items, so pending removals
                // are applied to it; if cloning fails the stack trace is printed and null is
                // returned.
                copy = (BitTrackingList)super.clone();
                copy.lowBits = 0x00000000_00000000L;
                copy.highBits = null;
                copy.batchDepth = 0;
                copy.items = new ArrayList();
                int size = this.items.size();
                int i=0;
                while (i < size) {
                    if (!this.isBitSet(i)) {
                        copy.items.add(this.items.get(i));
                    }
                    i++;
                }
            }
            catch(CloneNotSupportedException e) {
                e.printStackTrace();
            }

            return copy;
        }
    }

    public final void dispatchChanges(ObservableSource sender, int pos) {
        synchronized (this) {
            // Java locks are reentrant, so a callback that dispatches again on this thread only
            // raises batchDepth.
            this.batchDepth++;
            int size = this.items.size();
            long[] blocks = this.highBits;
            int lastBlock = blocks == null ? -1 : blocks.length - 1;
            this.notifyBlocks(pos, lastBlock, sender);
            // Items past the last tracked block carry no marks and get mask 0; with highBits null
            // this starts at index 64, with two words at 192.
            this.notifyRange(sender, pos, (lastBlock + 2) * 0x40, size, 0x00000000_00000000L);
            if(--this.batchDepth != 0) {
                return;
            }

            // Items marked during dispatch are removed once the outermost dispatch finishes.
            long[] current = this.highBits;
            int highBits;
            if(current != null) {
                // Higher blocks go first so their removals don't shift marked items in lower
                // blocks, and the low word is handled last for the same reason.
                for(highBits = this.highBits.length - 1; highBits >= 0; --highBits) {
                    int next = highBits + 1;
                    long[] marks = this.highBits;
                    if(marks[highBits] != 0x00000000_00000000L) {
                        this.removeMarked(next * 0x40, marks[highBits]);
                        this.highBits[highBits] = 0x00000000_00000000L;
                    }
                }
            }

            if(this.lowBits != 0x00000000_00000000L) {
                this.removeMarked(0, this.lowBits);
                this.lowBits = 0x00000000_00000000L;
            }
        }
    }

    public final boolean isBitSet(int at) {
        boolean set = false;
        if(at < 0x40) {
            if((this.lowBits & 1L << at) != 0x00000000_00000000L) {
                set = true;
            }

            return set;
        }

        long[] blocks = this.highBits;
        if(blocks == null) {
            return false;
        }

        // For index 130: block 2, so word highBits[1] and bit 130 % 64 = 2; an index past the
        // array reads as unmarked.
        int block = at / 0x40;
        if(block - 1 >= blocks.length) {
            return false;
        }

        if((1L << at % 0x40 & blocks[block - 1]) != 0x00000000_00000000L) {
            set = true;
        }

        return set;
    }

    public final void setBit(int index) {
        if(index < 0x40) {
            this.lowBits |= 1L << index;
            return;
        }

        int block = index / 0x40;
        long[] blocks = this.highBits;
        if(blocks == null) {
            // The array is sized from the current item count, items.size() / 64; 200 items give 3
            // words, covering indexes up to 255.
            this.highBits = new long[this.items.size() / 0x40];
        }
        else if(blocks.length <= block - 1) {
            long[] grown = new long[this.items.size() / 0x40];
            long[] old = this.highBits;
            System.arraycopy(old, 0, grown, 0, old.length);
            this.highBits = grown;
        }

        --block;
        long bit = 1L << index % 0x40;
        long[] target = this.highBits;
        target[block] = target[block] | bit;
    }
}
