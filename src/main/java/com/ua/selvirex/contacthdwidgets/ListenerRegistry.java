/*
 * Holds two empty HashSets of listeners for one Component; no code here adds to them.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.HashSet;

public final class ListenerRegistry {
    public final Component host;
    public final HashSet listeners = new HashSet();
    public final HashSet pendingListeners = new HashSet();

    public ListenerRegistry(Component component) {
        this.host = component;
    }
}
