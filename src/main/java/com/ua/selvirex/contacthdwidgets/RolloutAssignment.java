/*
 * Immutable value pairing a rollout variant with one parameter key, its value and the template
 * version it came from. equals, hashCode and toString all cover the four fields, so two
 * assignments match only when every field matches, including the version.
 */
package com.ua.selvirex.contacthdwidgets;

public final class RolloutAssignment extends RolloutAssignmentBase2 {
    public final RolloutVariant rolloutVariant;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignment(RolloutVariantImpl rolloutVariant, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutVariant = rolloutVariant;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof RolloutAssignmentBase2))
            return false;
        RolloutAssignment other = (RolloutAssignment) (RolloutAssignmentBase2) o;

        return rolloutVariant.equals(other.rolloutVariant)
                && parameterKey.equals(other.parameterKey)
                && parameterValue.equals(other.parameterValue)
                && templateVersion == other.templateVersion;
    }

    @Override
    public final int hashCode() {
        // The object fields are folded in order by XOR and then a multiply by 1000003, leaving the
        // long to be mixed in last.
        int i = (((rolloutVariant.hashCode() ^ 0xf4243) * 1000003 ^ parameterKey.hashCode()) * 1000003 ^ parameterValue.hashCode()) * 1000003;
        long j = templateVersion;
        // The long is folded into 32 bits by XOR of its halves; for templateVersion (1L << 32) | 5
        // that gives 1 ^ 5 = 4.
        return i ^ (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return "RolloutAssignment{rolloutVariant=" + rolloutVariant + ", parameterKey=" + parameterKey + ", parameterValue=" + parameterValue + ", templateVersion=" + templateVersion + "}";
    }
}
