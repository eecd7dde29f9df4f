/*
 * Lets callers register and unregister consumers of multi-window mode changes.
 */
package com.ua.selvirex.contacthdwidgets;

public interface MultiWindowModeListenerHolder {
    void addOnMultiWindowModeChangedListener(ValueConsumer listener);

    void removeOnMultiWindowModeChangedListener(ValueConsumer listener);
}
