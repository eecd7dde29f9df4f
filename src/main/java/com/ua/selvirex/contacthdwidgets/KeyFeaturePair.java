/*
 * Value pair of a ServiceKey and a FeatureInfo; equality, hash code and text form are all built
 * from both fields.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.Arrays;

public final class KeyFeaturePair {
    public final ServiceKey key;
    public final FeatureInfo feature;

    public KeyFeaturePair(ServiceKey key, FeatureInfo feature) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object obj) {
        // The class is final, so instanceof here accepts exactly KeyFeaturePair objects.
        if (obj == null || !(obj instanceof KeyFeaturePair)) {
            return false;
        }
        KeyFeaturePair other = (KeyFeaturePair) obj;
        return ObjectUtils.equal(this.key, other.key) && ObjectUtils.equal(this.feature, other.feature);
    }

    @Override
    public final int hashCode() {
        ServiceKey key = this.key;
        FeatureInfo feature = this.feature;
        // Arrays.hashCode accepts null elements and mixes both fields, so pairs that are equal
        // always hash alike.
        return Arrays.hashCode(new Object[]{key, feature});
    }

    @Override
    public final String toString() {
        ToStringHelper toStringHelper = new ToStringHelper(this);
        toStringHelper.add("key", this.key);
        toStringHelper.add("feature", this.feature);
        return toStringHelper.toString();
    }
}
