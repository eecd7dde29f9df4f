/*
 * A value class around one profiling trigger. Equality, hash and text are all taken from that
 * trigger alone.
 */
package unnamed;

public final class ProfilingManagerInfo extends ProfilingManagerInfoBase {
    public final ProfilingTrigger profilingTrigger;

    public ProfilingManagerInfo(ProfilingTrigger profilingTrigger) {
        this.profilingTrigger = profilingTrigger;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProfilingManagerInfoBase)) {
            return false;
        }
        return this.profilingTrigger.equals(((ProfilingManagerInfo) ((ProfilingManagerInfoBase) obj)).profilingTrigger);
    }

    @Override
    public final int hashCode() {
        // XOR with the fixed constant keeps hashCode consistent with equals, because equal
        // triggers still give equal hashes.
        return this.profilingTrigger.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ProfilingManagerInfo{profilingTrigger=" + this.profilingTrigger + "}";
    }
}
