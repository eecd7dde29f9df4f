/*
 * Callback with a reset hook and a per-position update carrying data.
 */
package com.ua.selvirex.contacthdwidgets;

public interface StateCallback {
    void reset();
    void onUpdate(int position, Object data);
}
