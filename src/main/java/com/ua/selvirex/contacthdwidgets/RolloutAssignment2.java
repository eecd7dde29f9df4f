/*
 * Immutable record of one rollout assignment: rollout id, variant id, parameter key and value, and
 * template version. Equality, hash and text form use all five fields.
 */
package com.ua.selvirex.contacthdwidgets;

public final class RolloutAssignment2 extends RolloutAssignmentBase {
    public final String parameterKey;
    public final String parameterValue;
    public final String rolloutId;
    public final long templateVersion;
    public final String variantId;

    public RolloutAssignment2(String str, String str2, String str3, String str4, long j) {
        rolloutId = str;
        variantId = str2;
        parameterKey = str3;
        parameterValue = str4;
        templateVersion = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutAssignmentBase) {
            RolloutAssignment2 rolloutAssignment2 = (RolloutAssignment2) ((RolloutAssignmentBase) obj);
            String str = rolloutAssignment2.rolloutId;
            // The strings are compared with equals called on this object's fields, so those fields
            // must be non-null. The version is compared as a long.
            if (rolloutId.equals(str) && variantId.equals(rolloutAssignment2.variantId) && parameterKey.equals(rolloutAssignment2.parameterKey) && parameterValue.equals(rolloutAssignment2.parameterValue) && templateVersion == rolloutAssignment2.templateVersion) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 1000003;
        // Each string hash is XORed in and then multiplied by 1000003, with int overflow wrapping.
        // The version folds its high 32 bits into the low ones before the final XOR, so a version
        // of 2^32 + 5 contributes 5 ^ 1 = 4.
        int a = (((((((((rolloutId.hashCode() ^ i) * i) ^ variantId.hashCode()) * i) ^ parameterKey.hashCode()) * i) ^ parameterValue.hashCode()) * i));
        long j = templateVersion;
        return ((int) (j ^ (j >>> 32))) ^ a;
    }

    @Override
    public final String toString() {
        // The text is labelled RolloutAssignment, not with the class name.
        StringBuilder sb = new StringBuilder("RolloutAssignment{rolloutId=");
        sb.append(rolloutId);
        sb.append(", variantId=");
        sb.append(variantId);
        sb.append(", parameterKey=");
        sb.append(parameterKey);
        sb.append(", parameterValue=");
        sb.append(parameterValue);
        sb.append(", templateVersion=");
        sb.append(templateVersion);
        sb.append("}");
        return sb.toString();
    }
}
