/*
 * Connects a SelectPhotoItemView to the child views of its layout through ButterKnife's Finder.
 * bind looks up six ids, casts each view to its field's type and stores it on the target, and adds
 * click handlers to the button layout and the edit button. unbind nulls the same six fields, so
 * the fields can only be used between the two calls.
 */
package com.ua.selvirex.contacthdwidgets.ui.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ua.selvirex.contacthdwidgets.R;

public class SelectPhotoItemView$$ViewBinder<T extends com.ua.selvirex.contacthdwidgets.ui.views.SelectPhotoItemView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent, and the description names both the field
        // and the handler that depend on this view.
        view = (View) finder.findRequiredView(source, R.id.buttonLayout, "field 'buttonLayout' and method 'onButtonClick'");
        // castView throws with this description if the found view is not a FrameLayout.
        target.buttonLayout = (FrameLayout) finder.castView(view, R.id.buttonLayout, "field 'buttonLayout'");
        // The listener goes on this view before the variable is reused for the next lookup.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view2) {
                        target.onButtonClick();
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.iconImageView, "field 'iconImageView'");
        target.iconImageView = (ImageView) finder.castView(view, R.id.iconImageView, "field 'iconImageView'");
        view = (View) finder.findRequiredView(source, R.id.photoImageView, "field 'photoImageView'");
        target.photoImageView = (ImageView) finder.castView(view, R.id.photoImageView, "field 'photoImageView'");
        view = (View) finder.findRequiredView(source, R.id.editButton, "field 'editButton' and method 'onEditButtonClick'");
        target.editButton = (ImageView) finder.castView(view, R.id.editButton, "field 'editButton'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view2) {
                        target.onEditButtonClick();
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.nameTextView, "field 'nameTextView'");
        target.nameTextView = (TextView) finder.castView(view, R.id.nameTextView, "field 'nameTextView'");
        view = (View) finder.findRequiredView(source, R.id.circleProgressBar, "field 'circleProgressBar'");
        target.circleProgressBar = (com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar) finder.castView(view, R.id.circleProgressBar, "field 'circleProgressBar'");
    }

    @Override
    public void unbind(T target) {
        // The listeners set in bind stay on the views; only the target's references are dropped
        // here.
        target.buttonLayout = null;
        target.iconImageView = null;
        target.photoImageView = null;
        target.editButton = null;
        target.nameTextView = null;
        target.circleProgressBar = null;
    }
}
