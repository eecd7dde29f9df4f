/*
 * Assigns ProfileListActivity's toolbar, progress bar, list and add button from a root view, which
 * is the window's decor view for the one-argument constructor. Each lookup fails if the view is
 * missing or has a different type. No click listeners are attached here because the activity sets
 * its own, and unbind clears the four fields and throws if called twice.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;

public class ProfileListActivity_ViewBinding implements Unbinder {

    public ProfileListActivity target;


    public ProfileListActivity_ViewBinding(ProfileListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target must already have its content view set, or the lookups fail.
     */
    public ProfileListActivity_ViewBinding(ProfileListActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.addFabButton = Utils.findRequiredViewAsType(source, R.id.addFabButton, "field 'addFabButton'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        ProfileListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a repeated unbind throw at the check above.
        this.target = null;

        target.toolbar = null;
        target.progressBar = null;
        target.recyclerView = null;
        target.addFabButton = null;
    }
}
