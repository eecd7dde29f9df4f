/*
 * Queue of Runnable tasks shared between threads without locks, built from a chain of
 * LockFreeSegment objects that starts with a capacity-8 segment. The current segment lives in a
 * volatile field read and swapped through Unsafe at CUR_OFFSET. Each operation tries the current
 * segment and, when the segment signals it has been moved past, advances the field to cur.next()
 * and retries. Several threads may advance at once; the compare-and-swap lets only one succeed.
 */
package unnamed;

import sun.misc.Unsafe;

public class LockFreeTaskQueue {
    /**
     * Holds the current segment; every read and swap goes through Unsafe at CUR_OFFSET.
     */
    private volatile Object _cur$volatile = new LockFreeSegment(8, false);

    public static final long CUR_OFFSET;

    static {
        try {
            CUR_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(LockFreeTaskQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable thrown) {
            // Rethrows the original throwable as is, without wrapping it in a checked exception.
            throw sneakyThrow(thrown);
        }
    }

    public final boolean addTask(Runnable element) {

        while (true) {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            LockFreeSegment cur = (LockFreeSegment) unsafe.getObjectVolatile(this, CUR_OFFSET);

            // Segment results: 0 means the task was added, 1 means advance to the next segment and
            // retry, and 2 refuses the task, so false is returned.
            switch (cur.add(element)) {
                case 0:
                    return true;
                case 1:
                    LockFreeSegment next = cur.next();
                    // swap in the next segment unless another thread already did
                    while (!unsafe.compareAndSwapObject(this, CUR_OFFSET, cur, next)
                            && unsafe.getObjectVolatile(this, CUR_OFFSET) == cur) {}
                    break;
                case 2:
                    return false;
                default:
                    break;
            }
        }
    }

    public final Object removeFirst() {
        while (true) {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            LockFreeSegment cur = (LockFreeSegment) unsafe.getObjectVolatile(this, CUR_OFFSET);
            Object result = cur.poll();
            // FROZEN means this segment is being replaced; any other value, including null, is
            // returned to the caller.
            if (result != LockFreeSegment.FROZEN) {
                return result;
            }
            LockFreeSegment next = cur.next();
            while (!unsafe.compareAndSwapObject(this, CUR_OFFSET, cur, next)
                    && unsafe.getObjectVolatile(this, CUR_OFFSET) == cur) {}
        }
    }

    public final void clear() {
        while (true) {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            LockFreeSegment cur = (LockFreeSegment) unsafe.getObjectVolatile(this, CUR_OFFSET);
            // close() returning true ends the loop; otherwise the segment is replaced and closing
            // is retried on its successor.
            if (cur.close()) {
                return;
            }
            LockFreeSegment next = cur.next();
            while (!unsafe.compareAndSwapObject(this, CUR_OFFSET, cur, next)
                    && unsafe.getObjectVolatile(this, CUR_OFFSET) == cur) {}
        }
    }

    public final int size() {
        // Reads only the current segment's packed state, so the count is a snapshot that can
        // change at once.
        LockFreeSegment segment = (LockFreeSegment) UnsafeHolder.UNSAFE.getObjectVolatile(this, CUR_OFFSET);
        segment.getClass();
        long state = UnsafeHolder.UNSAFE.getLongVolatile(segment, LockFreeSegment.STATE_OFFSET);
        // tail index (bits 30..59) minus head index (bits 0..29), wrapped to 30 bits
        return (int) ((state & 0xfffffffc0000000L) >> 30)
                - (int) (state & 0x3fffffffL)
                & 0x3fffffff;
    }

    /**
     * The unchecked cast to T lets a checked throwable leave a method that declares none; the
     * RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
