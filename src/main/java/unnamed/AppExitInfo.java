/*
 * Immutable record of one process exit: pid, process name, reason code, importance, pss and rss
 * memory figures, timestamp, trace file and a build-id list. It has value-based toString, equals
 * and hashCode over all nine fields.
 */
package unnamed;

import java.util.List;

public final class AppExitInfo extends ExitInfo {

    public final int pid;
    public final String processName;
    public final int reasonCode;
    public final int importance;
    public final long pss;
    public final long rss;
    public final long timestamp;
    public final String traceFile;
    public final List buildIdMappingForArch;

    public AppExitInfo(int pid, String processName, int reasonCode, int importance, long pss, long rss, long timestamp, String traceFile, List buildIdMappingForArch) {
        this.pid = pid;
        this.processName = processName;
        this.reasonCode = reasonCode;
        this.importance = importance;
        this.pss = pss;
        this.rss = rss;
        this.timestamp = timestamp;
        this.traceFile = traceFile;
        this.buildIdMappingForArch = buildIdMappingForArch;
    }

    @Override
    public final String toString() {
        return "ApplicationExitInfo{pid=" + pid + ", processName=" + processName + ", reasonCode=" + reasonCode + ", importance=" + importance + ", pss=" + pss + ", rss=" + rss + ", timestamp=" + timestamp + ", traceFile=" + traceFile + ", buildIdMappingForArch=" + buildIdMappingForArch + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ExitInfo)) {
            return false;
        }
        AppExitInfo that = (AppExitInfo) o;
        // Compares the same nine fields that hashCode mixes. processName is dereferenced directly,
        // so it must be non-null, while traceFile and buildIdMappingForArch may be null and then
        // match only another null.
        return this.pid == that.pid && this.processName.equals(that.processName) && this.reasonCode == that.reasonCode && this.importance == that.importance && this.pss == that.pss && this.rss == that.rss && this.timestamp == that.timestamp && (this.traceFile == null ? that.traceFile == null : this.traceFile.equals(that.traceFile)) && (this.buildIdMappingForArch == null ? that.buildIdMappingForArch == null : this.buildIdMappingForArch.equals(that.buildIdMappingForArch));
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next field, in the order equals checks
        // them, so equal records hash equally; for example pid 1 starts from 1 ^ 1000003 = 1000002
        // before the first multiply.
        int h = (pid ^ 1000003) * 1000003;
        h ^= processName.hashCode();
        h = (h * 1000003) ^ reasonCode;
        h = (h * 1000003) ^ importance;
        // Each long folds to an int by XORing its high 32 bits into its low 32 bits, the same fold
        // that Long.hashCode uses.
        h = (h * 1000003) ^ ((int) ((pss >>> 32) ^ pss));
        h = (h * 1000003) ^ ((int) ((rss >>> 32) ^ rss));
        h = (h * 1000003) ^ ((int) ((timestamp >>> 32) ^ timestamp));
        h = (h * 1000003) ^ (traceFile == null ? 0 : traceFile.hashCode());
        return (h * 1000003) ^ (buildIdMappingForArch == null ? 0 : buildIdMappingForArch.hashCode());
    }
}
