package com.ua.selvirex.contacthdwidgets;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.zalranix.contactswidget.R;

import unnamed.DataBindingBase;
import unnamed.ToolbarBinding;

/**
 * Binding of the drawer's layout: the drawer, its navigation view and the included toolbar. It
 * binds no variables.
 */
public final class DrawerBinding extends DataBindingBase {
    public final DrawerLayout drawerLayout;
    public final NavigationView navView;
    public final ToolbarBinding appBar;
    public long dirtyFlags;

    public DrawerBinding(View view) {
        super(0, view, null);
        this.drawerLayout = (DrawerLayout) view;
        this.navView = view.findViewById(R.id.navView);
        this.appBar = new ToolbarBinding(view.findViewById(R.id.appBar));
        this.appBar.containingBinding = this;
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        appBar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L || appBar.hasPendingBindings();
        }
    }
}
