/*
 * Thin static wrappers around the AccessibilityNodeInfo calls for range info and state
 * description, so callers can build a RangeInfo, returned as a plain Object, or read and set a
 * node's state description in one call.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Direct calls to AccessibilityNodeInfo range info and state description methods.
 */
public abstract class AccessibilityNodeInfoApi30 {

    public static Object createRangeInfo(
            int type, float min, float max, float current) {
        return new AccessibilityNodeInfo.RangeInfo(type, min, max, current);
    }

    public static CharSequence getStateDescription(AccessibilityNodeInfo info) {
        return info.getStateDescription();
    }

    public static void setStateDescription(
            AccessibilityNodeInfo info, CharSequence stateDescription) {
        info.setStateDescription(stateDescription);
    }
}
