/*
 * Immutable value record of one process exit: pid, process name, reason code, importance, PSS and
 * RSS memory, timestamp, trace file and build-id mappings. equals and hashCode cover all nine
 * fields. They treat traceFile and buildIdMappingsForArch as nullable, while processName must be
 * non-null. toString renders every field on one line.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.List;

public final class AppExitInfo extends ExitInfoBase {
    public final int pid;
    public final String processName;
    public final int reasonCode;
    public final int importance;
    public final long pss;
    public final long rss;
    public final long timestamp;
    public final String traceFile;
    public final List buildIdMappingsForArch;

    /**
     * Parameters map in order to pid, processName, reasonCode, importance, pss, rss, timestamp,
     * traceFile and buildIdMappingsForArch; nothing is checked or copied here.
     */
    public AppExitInfo(int i, String str, int i2, int i3, long j, long j2, long j3, String str2, List list) {
        this.pid = i;
        this.processName = str;
        this.reasonCode = i2;
        this.importance = i3;
        this.pss = j;
        this.rss = j2;
        this.timestamp = j3;
        this.traceFile = str2;
        this.buildIdMappingsForArch = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExitInfoBase)) {
            return false;
        }
        AppExitInfo appExitInfo = (AppExitInfo) ((ExitInfoBase) obj);
        String str;
        List list;
        // Primitives compare by value. processName is dereferenced directly, so a null name throws
        // here. traceFile and the list match when both are null or when they are equal.
        return this.pid == appExitInfo.pid && this.processName.equals(appExitInfo.processName) && this.reasonCode == appExitInfo.reasonCode && this.importance == appExitInfo.importance && this.pss == appExitInfo.pss && this.rss == appExitInfo.rss && this.timestamp == appExitInfo.timestamp && ((str = this.traceFile) != null ? str.equals(appExitInfo.traceFile) : appExitInfo.traceFile == null) && ((list = this.buildIdMappingsForArch) != null ? list.equals(appExitInfo.buildIdMappingsForArch) : appExitInfo.buildIdMappingsForArch == null);
    }

    @Override
    public final int hashCode() {
        // Each field is XORed into the running value, which is then multiplied by 1000003; each
        // long is first folded to an int as its high 32 bits XOR its low 32 bits.
        int hashCode = ((((((((((this.pid ^ 1000003) * 1000003) ^ this.processName.hashCode()) * 1000003) ^ this.reasonCode) * 1000003) ^ this.importance) * 1000003) ^ ((int) (this.pss ^ (this.pss >>> 32))))) * 1000003;
        long j = this.rss;
        long j2 = this.timestamp;
        int i = (int) (j ^ (j >>> 32));
        String str = this.traceFile;
        int i2 = 0;
        int hashCode2 = (((((hashCode ^ i) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ (str == null ? 0 : str.hashCode())) * 1000003;
        List list = this.buildIdMappingsForArch;
        // A null list contributes 0 to the hash, as a null traceFile does above.
        if (list != null) {
            i2 = list.hashCode();
        }
        return hashCode2 ^ i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ApplicationExitInfo{pid=");
        sb.append(this.pid);
        sb.append(", processName=");
        sb.append(this.processName);
        sb.append(", reasonCode=");
        sb.append(this.reasonCode);
        sb.append(", importance=");
        sb.append(this.importance);
        sb.append(", pss=");
        sb.append(this.pss);
        sb.append(", rss=");
        sb.append(this.rss);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", traceFile=");
        sb.append(this.traceFile);
        sb.append(", buildIdMappingForArch=");
        // The list and the closing brace are appended through IndexFormatter.format, and its
        // return value is the finished string.
        return IndexFormatter.format(sb, this.buildIdMappingsForArch, "}");
    }
}
