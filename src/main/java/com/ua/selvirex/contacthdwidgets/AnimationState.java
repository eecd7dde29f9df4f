/*
 * Bundles per-owner animation state: a timing source, a callback list, and a frame callback and
 * ticker that are each given this instance, plus a pause flag starting false and a scale starting
 * at 1.0. The static ThreadLocal gives every thread its own separate slot.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.ArrayList;

public final class AnimationState {
    public static final ThreadLocal threadHandler = new ThreadLocal();

    public AppBarConfig currentAnimator;
    public final TimingSource timingSource = new TimingSource(0);
    public final ArrayList animationCallbacks = new ArrayList();
    public final MultiTypeHolder frameCallback = new MultiTypeHolder(this);
    public final Ticker ticker = new Ticker(0, this);
    public boolean paused = false;
    public float animationScale = 1.0f;
    public final AppBarConfig owner;

    public AnimationState(AppBarConfig owner) {
        this.owner = owner;
    }
}
