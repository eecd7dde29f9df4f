/*
 * Routes scroll events in one of two fixed modes chosen by the constructor. In mode 0 it fans
 * every event out to a list of ScrollCallback instances held in mCallbacks. In mode 1 it forwards
 * only scroll progress to a single ScrollPositionListener and drops selection and state events.
 * Because mode and mCallbacks are final, an instance never switches modes, and each method casts
 * mCallbacks according to mode, so the two must always match.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public final class CallbackDispatcher extends ScrollCallback {
    public final int mode;
    /**
     * Holds an ArrayList of ScrollCallback in mode 0 or a ScrollPositionListener in mode 1.
     */
    public final Object mCallbacks;

    @Override
    public void onSelected(int position) {
        switch (this.mode) {
            case 0:
                try {
                    ArrayList arrayList = (ArrayList) this.mCallbacks;
                    // Size is read once before the loop, so a callback appended during dispatch is
                    // not called in this pass.
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        ((ScrollCallback) arrayList.get(i)).onSelected(position);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    // A ConcurrentModificationException raised while dispatching is rethrown as
                    // IllegalStateException with the original as its cause.
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            // Mode 1 ignores selection events.
            default:
                return;
        }
    }

    @Override
    public void onStateChanged(int state) {
        switch (this.mode) {
            case 0:
                try {
                    ArrayList arrayList = (ArrayList) this.mCallbacks;
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        ((ScrollCallback) arrayList.get(i)).onStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            // Mode 1 ignores state changes as well.
            default:
                return;
        }
    }

    public CallbackDispatcher() {
        this.mode = 0;
        // Mode 0 starts with an empty list whose initial capacity is 3.
        this.mCallbacks = new ArrayList(3);
    }

    @Override
    public final void onScrolled(float position, int offsetPixels, int offsetPixels2) {
        switch (this.mode) {
            case 0:
                try {
                    ArrayList arrayList = (ArrayList) this.mCallbacks;
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        ((ScrollCallback) arrayList.get(i)).onScrolled(position, offsetPixels, offsetPixels2);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                ((ScrollPositionListener) this.mCallbacks).onPageScrolled(offsetPixels, position);
                return;
        }
    }

    public CallbackDispatcher(ScrollPositionListener scrollPositionListener) {
        // Mode 1 has no list, so onSelected and onStateChanged do nothing for this instance.
        this.mode = 1;
        this.mCallbacks = scrollPositionListener;
    }
}
