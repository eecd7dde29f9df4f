/*
 * Fills four view fields of a ProfileListActivity from a layout source and later clears them. bind
 * looks up each id, then casts and stores the view; unbind nulls the same four fields so the
 * activity stops holding those views.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.ua.selvirex.contacthdwidgets.R;

public class ProfileListActivity$$ViewBinder<T extends ProfileListActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView fails if the id is absent, and the quoted field name labels that error,
        // so each string should match its field.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.addFabButton, "field 'addFabButton'");
        target.addFabButton = finder.castView(view, R.id.addFabButton, "field 'addFabButton'");
    }

    @Override
    public void unbind(T target) {

        // These four fields match those set in bind; a field added there should also be cleared
        // here.
        target.toolbar = null;
        target.progressBar = null;
        target.recyclerView = null;
        target.addFabButton = null;
    }
}
