/*
 * Immutable snapshot of three clock readings in milliseconds: wall-clock epoch time, elapsed
 * realtime and uptime. Two snapshots are equal only when all three readings match.
 */
package unnamed;

public final class StartupTime {
    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        } else {
            if (object instanceof StartupTime) {
                StartupTime startupTime = (StartupTime) object;
                return this.epochMillis == startupTime.epochMillis && this.elapsedRealtime == startupTime.elapsedRealtime && this.uptimeMillis == startupTime.uptimeMillis;
            }
            return false;
        }
    }

    public final int hashCode() {
        long epoch = this.epochMillis;
        long elapsed = this.elapsedRealtime;
        long uptime = this.uptimeMillis;
        // Each long is folded into an int by XOR-ing its high and low 32 bits, then the three
        // values are chained with a multiplier. Example: an epoch of 0x1_00000002 folds to 0x1 ^
        // 0x2 = 3.
        return ((((int) (epoch >>> 32 ^ epoch) ^ 1000003) * 1000003
                ^ ((int) (elapsed >>> 32 ^ elapsed))) * 1000003)
                ^ ((int) (uptime >>> 32 ^ uptime));
    }

    public final String toString() {
        return "StartupTime{epochMillis=" + this.epochMillis + ", elapsedRealtime=" + this.elapsedRealtime + ", uptimeMillis=" + this.uptimeMillis + "}";
    }
}
