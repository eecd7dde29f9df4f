/*
 * Wires the import dialog's five views (a content layout, a photo, a name label and two progress
 * indicators) from the source hierarchy into the target's fields, and clears them on unbind. Every
 * lookup is required, so binding stops at the first absent id rather than leaving a field null.
 * unbind nulls exactly the fields that bind set.
 */
package com.ua.selvirex.contacthdwidgets.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.ui.views.CircleProgressBar;

public class ImportContactsDialog$$ViewBinder<T extends ImportContactsDialog> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.contentLayout, "field 'contentLayout'");
        target.contentLayout = (LinearLayout) finder.castView(view, R.id.contentLayout, "field 'contentLayout'");
        view = (View) finder.findRequiredView(source, R.id.photoImageView, "field 'photoImageView'");
        target.photoImageView = (ImageView) finder.castView(view, R.id.photoImageView, "field 'photoImageView'");
        view = (View) finder.findRequiredView(source, R.id.nameTextView, "field 'nameTextView'");
        target.nameTextView = (TextView) finder.castView(view, R.id.nameTextView, "field 'nameTextView'");
        view = (View) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.progressBar = (ProgressBar) finder.castView(view, R.id.progressBar, "field 'progressBar'");
        // CircleProgressBar is one of this app's own view classes, and castView checks the found
        // view against it just as it does for the framework widgets above.
        view = (View) finder.findRequiredView(source, R.id.circleProgressBar, "field 'circleProgressBar'");
        target.circleProgressBar = (CircleProgressBar) finder.castView(view, R.id.circleProgressBar, "field 'circleProgressBar'");
    }

    /**
     * After this call the dialog must not use these fields until bind runs again.
     */
    @Override public void unbind(T target) {
        target.contentLayout = null;
        target.photoImageView = null;
        target.nameTextView = null;
        target.progressBar = null;
        target.circleProgressBar = null;
    }
}
