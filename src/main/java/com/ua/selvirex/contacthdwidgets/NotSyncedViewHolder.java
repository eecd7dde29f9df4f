/*
 * Base binding for the not-synced screen that passes the root view and component to LayoutBinding
 * with 0, keeps the LinearLayout as container, and leaves presenter and activity for callers to
 * set.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.View;
import android.widget.LinearLayout;

import com.ua.selvirex.contacthdwidgets.screens.notsynced.NotSyncedActivity;

public abstract class NotSyncedViewHolder extends LayoutBinding {

    public NotSyncedViewModel presenter;
    public NotSyncedActivity activity;

    public final LinearLayout container;

    public NotSyncedViewHolder(LayoutComponent branchId, View root, LinearLayout linearLayout) {
        super(0, root, branchId);
        container = linearLayout;
    }
}
