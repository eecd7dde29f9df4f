/*
 * Immutable description of one process: its name, pid, importance and whether it is the default
 * process. It has value-based toString, equals and hashCode over those four fields.
 */
package unnamed;

public final class ProcessDetails extends ProcessInfo {

    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    public ProcessDetails(boolean defaultProcess, int pid, int importance, String processName) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public final String toString() {
        return "ProcessDetails{processName=" + processName + ", pid=" + pid + ", importance=" + importance + ", defaultProcess=" + defaultProcess + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProcessInfo)) {
            return false;
        }
        ProcessDetails that = (ProcessDetails) o;
        // processName is dereferenced without a null check, so both equality and hashing need a
        // non-null name.
        return this.processName.equals(that.processName) && this.pid == that.pid && this.importance == that.importance && this.defaultProcess == that.defaultProcess;
    }

    @Override
    public final int hashCode() {
        int h = (processName.hashCode() ^ 1000003) * 1000003;
        h ^= pid;
        h = (h * 1000003) ^ importance;
        h = h * 1000003;
        // The boolean contributes 1231 for true and 1237 for false, the same constants
        // Boolean.hashCode uses, after the running value has been multiplied by 1000003 as for
        // each earlier field.
        return h ^ (defaultProcess ? 1231 : 1237);
    }
}
