/*
 * Counts units sent and acknowledged for one stream. update adds non-negative deltas while holding
 * the counter's lock, so concurrent callers see a consistent pair. The counter requires
 * acknowledged to stay at or below total, and getUnacknowledged reports the difference.
 */
package unnamed;

public final class WindowCounter {
    public final int streamId;
    public long total;
    public long acknowledged;

    public WindowCounter(int streamId) {
        this.streamId = streamId;
    }

    /**
     * Mask bit 1 zeroes the total delta and bit 2 zeroes the acknowledged delta; for example,
     * update(c, 5, 3, 1) adds only 3 to acknowledged.
     */
    public static void update(WindowCounter counter, long totalDelta, long acknowledgedDelta, int mask) {
        if ((mask & 1) != 0) {
            totalDelta = 0L;
        }
        if ((mask & 2) != 0) {
            acknowledgedDelta = 0L;
        }
        synchronized (counter) {
            // A negative delta throws IllegalStateException before any field changes.
            if (totalDelta >= 0) {
                if (acknowledgedDelta >= 0) {
                    long newTotal = counter.total + totalDelta;
                    counter.total = newTotal;
                    long newAcknowledged = counter.acknowledged + acknowledgedDelta;
                    counter.acknowledged = newAcknowledged;
                    // Both fields are already written when this check fails, so the exception
                    // leaves the overshoot in place; with total 120 and acknowledged 110, a later
                    // update(c, 0, 20, 1) ends with acknowledged 130 and throws.
                    if (newAcknowledged > newTotal) {
                        throw new IllegalStateException("Check failed.".toString());
                    }
                } else {
                    throw new IllegalStateException("Check failed.".toString());
                }
            } else {
                throw new IllegalStateException("Check failed.".toString());
            }
        }
    }

    /**
     * Synchronized so total and acknowledged are read as a pair that update has finished writing.
     */
    public final synchronized long getUnacknowledged() {
        return this.total - this.acknowledged;
    }

    @Override
    public final String toString() {
        return "WindowCounter(streamId=" + this.streamId + ", total=" + this.total + ", acknowledged="
                + this.acknowledged + ", unacknowledged=" + getUnacknowledged() + ")";
    }
}
