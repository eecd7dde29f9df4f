/*
 * Mutable builder whose build() returns an ExecutionConfig only when uiOrientationFlags equals 1
 * and execution is set; otherwise it logs the missing required properties and returns null.
 */
package unnamed;

import java.util.List;

public final class ExecutionConfigBuilder {
    public Execution execution;
    public List extras;
    public byte uiOrientationFlags;
    public Boolean enabled;
    public List filters;
    public List items;
    public int requestCode;
    public ProcessInfo sourceInfo;

    public final ExecutionConfig build() {
        if (this.uiOrientationFlags == 1) {
            Execution execution = this.execution;
            if (execution != null) {
                return new ExecutionConfig(execution, this.items, this.extras, this.enabled, this.sourceInfo, this.filters, this.requestCode);
            }
        }
        // Each missing property appends its name with a leading space, so execution null and flags
        // 0 pass " execution uiOrientation" on to the message.
        StringBuilder sb = new StringBuilder();
        if (this.execution == null) {
            sb.append(" execution");
        }
        if ((this.uiOrientationFlags & 1) == 0) {
            sb.append(" uiOrientation");
        }
        Log2.error(MapProviderFactory.buildMessage("Missing required properties:", sb));
        return null;
    }
}
