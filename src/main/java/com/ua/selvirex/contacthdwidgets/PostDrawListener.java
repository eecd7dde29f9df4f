/*
 * Draw listener that, on every draw pass of the view tree, posts a new DispatchedRunnable for
 * itself to the main handler.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PostDrawListener implements ViewTreeObserver.OnDrawListener {
    public final View view;
    public final DrawTracker owner;

    public PostDrawListener(DrawTracker owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onDraw() {
        DispatchedRunnable object = new DispatchedRunnable(this, this, 4, false);
        ObjectUtils.getMainHandler().post(object);
    }
}
