/*
 * Value type for a navigation target: a destination id plus optional options and arguments. equals
 * and hashCode take all three into account, comparing Bundles by content through the ToastUtils
 * helpers. toString shows the id in hex and the options, but never the arguments.
 */
package unnamed;

import android.os.Bundle;

public final class NavAction {
    public final int destinationId;
    public NavOptions navOptions;
    public Bundle arguments;

    public NavAction(int destinationId) {
        this.destinationId = destinationId;
        this.navOptions = null;
        this.arguments = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavAction)) {
            return false;
        }
        NavAction that = (NavAction) obj;
        if (this.destinationId == that.destinationId && CommonUtils.nullSafeEquals(this.navOptions, that.navOptions)) {
            Bundle bundle = this.arguments;
            Bundle thatBundle = that.arguments;
            if (CommonUtils.nullSafeEquals(bundle, thatBundle)) {
                return true;
            }
            // If the null-safe check fails, content comparison is tried only when both bundles are
            // non-null, so a null bundle against a non-null one is unequal.
            return bundle != null && thatBundle != null && ToastUtils.bundlesEqual(bundle, thatBundle);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combine. For example, id 5 with no options and no arguments
        // hashes to 155.
        int result = Integer.hashCode(this.destinationId) * 31;
        NavOptions navOptions = this.navOptions;
        result += navOptions != null ? navOptions.hashCode() : 0;
        Bundle bundle = this.arguments;
        if (bundle != null) {
            // Arguments are folded in last, so the running result is scaled by 31 again only when
            // a bundle is present, giving bundleHash + 155 * 31 in the example above.
            return ToastUtils.bundleHashCode(bundle) + (result * 31);
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder clsName = new StringBuilder(NavAction.class.getSimpleName());
        clsName.append("(0x");
        clsName.append(Integer.toHexString(this.destinationId));
        clsName.append(")");

        if (this.navOptions != null) {
            clsName.append(" navOptions=");
            clsName.append(this.navOptions);
        }
        return clsName.toString();
    }
}
