/*
 * Transition listener that, when the transition ends, unregisters itself, hides nonAppearingView
 * and makes every view in fadingAppear visible. On pause it removes itself and adds itself back;
 * start, resume and cancel do nothing, so a cancelled transition leaves the visibilities
 * untouched.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.View;

import java.util.ArrayList;

public final class VisibilityTransitionListener2 implements TransitionCallback {
    public final ArrayList fadingAppear;
    public final View nonAppearingView;

    public VisibilityTransitionListener2(View nonAppearingView, ArrayList fadingAppear) {
        this.nonAppearingView = nonAppearingView;
        this.fadingAppear = fadingAppear;
    }

    @Override
    public final void onTransitionPause(TransitionBase transition) {
        transition.removeListener(this);
        transition.addListener(this);
    }

    @Override
    public final void onTransitionResume() {
    }

    @Override
    public final void onTransitionStart() {
    }

    @Override
    public final void onTransitionEnd(TransitionBase transition) {
        transition.removeListener(this);
        // 8 is View.GONE and 0, below, is View.VISIBLE.
        this.nonAppearingView.setVisibility(8);
        int size = this.fadingAppear.size();
        for (int i = 0; i < size; i++) {
            ((View) this.fadingAppear.get(i)).setVisibility(0);
        }
    }

    @Override
    public final void onTransitionCancel(TransitionBase transition) {
    }
}
