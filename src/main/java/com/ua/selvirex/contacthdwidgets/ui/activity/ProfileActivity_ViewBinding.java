/*
 * Connects ProfileActivity's fields and edit buttons to views under a root view. The one-argument
 * constructor uses the window's decor view as that root; the two-argument one looks up each
 * required view by id and type and attaches click listeners to the name and photo buttons. Those
 * two buttons are kept in fields so unbind can detach their listeners, and a second unbind throws
 * IllegalStateException.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionMenu;
import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.EditPhotoClickListener;
import com.ua.selvirex.contacthdwidgets.EditNameClickListener;

public class ProfileActivity_ViewBinding implements Unbinder {

    public ProfileActivity target;
    /**
     * Holds the edit photo button; view7f0800b3 holds the edit name button.
     */
    public View view7f0800b4;
    public View view7f0800b3;


    public ProfileActivity_ViewBinding(ProfileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        View scrollView = Utils.findRequiredViewAsType(source, com.facebook.share.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.editMenu = Utils.findRequiredViewAsType(source, R.id.editMenu, "field 'editMenu'", FloatingActionMenu.class);
        // The string names the method in the exception Utils raises when the view is missing.
        view7f0800b4 = Utils.findRequiredView(source, R.id.editPhotoButton, "method 'onEditPhotoButtonClick'");
        // The listener receives both this binding and the activity.
        view7f0800b4.setOnClickListener(new EditPhotoClickListener(this, target));
        view7f0800b3 = Utils.findRequiredView(source, R.id.editNameButton, "method 'onEditNameButtonClick'");
        view7f0800b3.setOnClickListener(new EditNameClickListener(this, target));
    }

    @Override
    public void unbind() {
        ProfileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later unbind call hits the check above
        // and throws.
        this.target = null;

        target.toolbar = null;
        target.appBarLayout = null;
        target.editMenu = null;

        view7f0800b4.setOnClickListener(null);
        view7f0800b4 = null;
        view7f0800b3.setOnClickListener(null);
        view7f0800b3 = null;
    }
}
