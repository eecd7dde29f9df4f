/*
 * Sets a flag on container to false while the transition runs or is paused and to true on resume,
 * then detaches itself at the end.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.ViewGroup;

public final class VisibilityTransitionListener extends TransitionListenerBase {
    public final ViewGroup container;
    public boolean started = false;

    public VisibilityTransitionListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public final void onTransitionStart(ViewTransition transition) {
        AndroidUtils.setViewGroupFlag(container, false);
        started = true;
    }

    @Override
    public final void onTransitionPause() {
        AndroidUtils.setViewGroupFlag(container, false);
    }

    @Override
    public final void onTransitionResume() {
        AndroidUtils.setViewGroupFlag(container, true);
    }

    @Override
    public final void onTransitionEnd(ViewTransition transition) {
        // A transition that ends without having started still sets the flag to false; after a
        // start, the end leaves the flag as it was.
        if (!started) {
            AndroidUtils.setViewGroupFlag(container, false);
        }
        transition.removeListener(this);
    }
}
