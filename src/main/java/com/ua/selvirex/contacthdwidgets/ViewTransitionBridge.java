/*
 * Transition listener that, on start, asks the host helper to replace targets for the start and
 * end objects with their view lists, skipping whichever object is null, and unregisters itself
 * from the transition on end.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.ArrayList;

public final class ViewTransitionBridge extends TransitionListenerBase {
    public final TransitionTargetHelper host;
    public final Object startTarget;
    public final ArrayList startViews;
    public final Object endTarget;
    public final ArrayList endViews;

    public ViewTransitionBridge(TransitionTargetHelper host, Object startTarget, ArrayList startViews, Object endTarget, ArrayList endViews) {
        this.host = host;
        this.startTarget = startTarget;
        this.startViews = startViews;
        this.endTarget = endTarget;
        this.endViews = endViews;
    }

    @Override
    public final void onTransitionStart(TransitionHandle transition) {
        TransitionTargetHelper helper = this.host;
        Object start = this.startTarget;
        if (start != null) {
            helper.replaceTargets(start, this.startViews, null);
        }
        Object end = this.endTarget;
        if (end != null) {
            helper.replaceTargets(end, this.endViews, null);
        }
    }

    @Override
    public final void onTransitionEnd(TransitionHandle transition) {
        // Removing itself here keeps the listener from being called again by later events of the
        // same transition.
        transition.removeListener(this);
    }
}
