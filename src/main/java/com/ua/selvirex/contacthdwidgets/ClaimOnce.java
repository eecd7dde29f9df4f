/*
 * The first tryClaim to swap null for nullValue completes the result and returns true; later calls
 * get false.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ClaimOnce extends SettableResult {
    public final boolean tryClaim(Object obj) {
        if (atomicHelper.compareAndSetValue(this, null, nullValue)) {
            SettableResult.complete(this);
            return true;
        }
        return false;
    }
}
