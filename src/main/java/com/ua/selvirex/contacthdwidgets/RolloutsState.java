/*
 * Wraps the list of rollout assignments. Two states are equal when their lists are equal element
 * by element in order. The hash is the list's hash XORed with 1000003, so an empty list (hash 1)
 * gives 1000002.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.List;

public final class RolloutsState extends RolloutsStateBase {
    public final List rolloutAssignments;

    public RolloutsState(List list) {
        rolloutAssignments = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutsStateBase) {
            List list = ((RolloutsState) obj).rolloutAssignments;
            return rolloutAssignments.equals(list);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return CollectionFormatUtils.m(new StringBuilder("RolloutsState{rolloutAssignments="), rolloutAssignments, "}");
    }
}
