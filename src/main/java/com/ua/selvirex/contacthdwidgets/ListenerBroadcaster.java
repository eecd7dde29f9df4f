package com.ua.selvirex.contacthdwidgets;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ListenerBroadcaster implements Listener {
    public final ListenerOwner owner;

    public ListenerBroadcaster(ListenerOwner listenerOwner) {
        this.owner = listenerOwner;
    }

    @Override
    public final void notifyListeners(boolean z) {
        ObjectUtils.checkMainThread();
        ArrayList arrayList;
        synchronized (this.owner) {
            // Copies the set under the owner's lock, so listeners can change during the loop
            // without a ConcurrentModificationException. Listeners removed meanwhile still get
            // this call.
            arrayList = new ArrayList((HashSet) this.owner.listeners);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((Listener) it.next()).notifyListeners(z);
        }
    }
}
