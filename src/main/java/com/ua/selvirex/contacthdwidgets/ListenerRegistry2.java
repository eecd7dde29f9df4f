/*
 * Pairs a volatile dispatcher reference with a copy-on-write listener set. Iterating the set sees
 * a snapshot, so listeners can be added or removed during a dispatch without disturbing it.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry2 {
    public volatile ObserverDispatcher delegate;
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
}
