/*
 * Passes each boolean state change to every observer held in ObserverRegistry.observers, holding
 * the ObserverRegistry class lock for the whole loop.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.Collection;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

public final class StateBroadcaster implements StateListener {
    public static final AtomicReference instanceRef = new AtomicReference<>();

    @Override // com.ua.selvirex.contacthdwidgets.StateListener
    public final void onStateChanged(boolean state) {
        Random random = ObserverRegistry.random;
        // Holding the class lock keeps the observer map from changing during iteration, as long as
        // its writers lock the same class.
        synchronized (ObserverRegistry.class) {
            for (StateObserver observer : (Collection<StateObserver>) ObserverRegistry.observers.values()) {
                observer.notifyStateChanged(state);
            }
        }
    }
}
