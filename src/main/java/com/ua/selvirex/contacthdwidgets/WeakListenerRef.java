/*
 * Weak reference to a binding that also remembers a listener key, an index and the holder it is
 * attached to. detach unregisters the key from the holder's list, always clears holder and returns
 * whether there was one. The reference queue passed in receives this object once the binding has
 * been collected.
 */
package com.ua.selvirex.contacthdwidgets;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakListenerRef extends WeakReference {
    public final int index;
    public final ListenerKey key;
    public Object holder;

    public WeakListenerRef(at2 binding, int i, ListenerKey listenerKey, ReferenceQueue referenceQueue) {
        super(binding, referenceQueue);
        this.index = i;
        this.key = listenerKey;
    }

    public final boolean detach() {
        Object obj = this.holder;
        boolean detached;
        if (obj != null) {
            ListenerKey listenerKey = this.key;
            listenerKey.getClass();
            BindingHolder bindingHolder = (BindingHolder) obj;
            BitTrackingList bitTrackingList;
            synchronized (bindingHolder) {
                bitTrackingList = bindingHolder.items;
            }
            if (bitTrackingList != null) {
                synchronized (bitTrackingList) {
                    // With no batch open, the key is removed at once; inside a batch, its last
                    // index is only marked with setBit, so the list's positions do not shift
                    // partway through the batch.
                    if (bitTrackingList.batchDepth == 0) {
                        bitTrackingList.items.remove(listenerKey);
                    } else {
                        int lastIndexOf = bitTrackingList.items.lastIndexOf(listenerKey);
                        if (lastIndexOf >= 0) {
                            bitTrackingList.setBit(lastIndexOf);
                        }
                    }
                }
            }
            detached = true;
        } else {
            detached = false;
        }
        this.holder = null;
        return detached;
    }
}
