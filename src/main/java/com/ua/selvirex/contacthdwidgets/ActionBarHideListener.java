/*
 * Runs when an action bar animation ends and tidies up the owning DecorActionBar, choosing the
 * work by mode. Mode 0 completes a hide. It resets the content and container translations when
 * content animations are on, sets the container to visibility 8 (View.GONE), ends its
 * transitioning state, runs any deferred action-mode destroy callback once, and hands the overlay
 * layout to ViewInsetsUtils.requestApplyInsets. Every other mode only drops the finished animation
 * and asks the container for a new layout.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.WeakHashMap;

public final class ActionBarHideListener extends AnimationListenerAdapter {
    public final int mode;
    public final DecorActionBar owner;

    public ActionBarHideListener(DecorActionBar owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd() {
        int mode = this.mode;
        DecorActionBar owner = this.owner;
        switch (mode) {
            case 0:
                if (owner.contentAnimations) {
                    View view = owner.contentView;
                    if (view != null) {
                        view.setTranslationY(0.0f);
                        // Both views were shifted during the animation, so they are put back at
                        // zero offset before the container is hidden.
                        owner.containerView.setTranslationY(0.0f);
                    }
                }
                owner.containerView.setVisibility(8);
                owner.containerView.setTransitioning(false);
                // Clearing this reference records that no show or hide animation is running any
                // more.
                owner.currentShowAnim = null;
                ActionModeCallback callback = owner.deferredModeDestroyCallback;
                if (callback != null) {
                    callback.onDestroyActionMode(owner.deferredDestroyActionMode);
                    // Both deferred fields are cleared after the call so a later animation end
                    // cannot destroy the same action mode twice.
                    owner.deferredDestroyActionMode = null;
                    owner.deferredModeDestroyCallback = null;
                }
                ActionBarOverlayLayout actionBarOverlayLayout = owner.overlayLayout;
                if (actionBarOverlayLayout != null) {
                    WeakHashMap weakHashMap = ViewCompatUtils.animatorMap;
                    ViewInsetsUtils.requestApplyInsets(actionBarOverlayLayout);
                    return;
                }
                return;
            default:
                // Any mode other than 0 leaves visibility alone and only clears the animation and
                // relayouts the container.
                owner.currentShowAnim = null;
                owner.containerView.requestLayout();
                return;
        }
    }
}
