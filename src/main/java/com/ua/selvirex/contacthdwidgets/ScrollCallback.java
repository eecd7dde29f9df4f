/*
 * Base class for scroll events whose three methods do nothing by default, so subclasses override
 * only the ones they need.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class ScrollCallback {
    public void onSelected(int i) {
    }

    public void onStateChanged(int i) {
    }

    public void onScrolled(float f, int i, int i2) {
    }
}
