package unnamed;

public final class ProcessDetails2 {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean isDefaultProcess;

    public ProcessDetails2(boolean isDefaultProcess, int pid, int importance, String processName) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    @Override
    public final boolean equals(Object object) {
        if(this != object) {
            // Equality compares all four fields, the same ones hashCode uses.
            if(object instanceof ProcessDetails2 && this.processName.equals(((ProcessDetails2)object).processName) && (this.pid == ((ProcessDetails2)object).pid) && (this.importance == ((ProcessDetails2)object).importance) && (this.isDefaultProcess == ((ProcessDetails2)object).isDefaultProcess)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines all four fields with factor 0x1F (31), so equal objects get equal hashes.
        return Boolean.hashCode(this.isDefaultProcess) + StringFormat.combineHash(this.importance, StringFormat.combineHash(this.pid, this.processName.hashCode() * 0x1F, 0x1F), 0x1F);
    }

    @Override
    public final String toString() {
        return "ProcessDetails(processName=" + this.processName + ", pid=" + this.pid + ", importance=" + this.importance + ", isDefaultProcess=" + this.isDefaultProcess + ")";
    }
}
