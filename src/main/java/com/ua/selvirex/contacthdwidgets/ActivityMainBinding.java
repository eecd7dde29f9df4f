package com.ua.selvirex.contacthdwidgets;

import android.view.View;

import unnamed.DataBindingBase;

/**
 * Binding of the main screen's layout: one navigation host, no variables.
 */
public final class ActivityMainBinding extends DataBindingBase {
    public long dirtyFlags;

    public ActivityMainBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
