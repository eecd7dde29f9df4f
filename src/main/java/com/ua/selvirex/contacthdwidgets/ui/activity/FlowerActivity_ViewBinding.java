/*
 * Binds a FlowerActivity to its views. The constructor looks up the arc menu, the photo images and
 * the help layout in the source view and stores them in the activity's fields. It also attaches
 * click listeners to the photo image and to the main layout. Those two views are kept in
 * view7f08017c and view7f080121 so that unbind can detach their listeners. unbind may run only
 * once, and afterwards the activity's view fields are null again.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.PhotoClickListener;
import com.ua.selvirex.contacthdwidgets.FlowerMainLayoutClickListener;
import com.ua.selvirex.contacthdwidgets.ui.views.arc_menu.ArcMenu;

public class FlowerActivity_ViewBinding implements Unbinder {

    public FlowerActivity target;

    public View view7f08017c;

    public View view7f080121;

    public FlowerActivity_ViewBinding(FlowerActivity target) {
        // With no explicit source, the lookup root is the decor view of the activity's window, so
        // every id must exist somewhere in the inflated window.
        this(target, target.getWindow().getDecorView());
    }

    public FlowerActivity_ViewBinding(final FlowerActivity target, View source) {
        this.target = target;

        View view;
        target.arcMenu = Utils.findRequiredViewAsType(source, R.id.arcMenu, "field 'arcMenu'", ArcMenu.class);
        target.photoBackgroundImageView = Utils.findRequiredViewAsType(source, R.id.photoBackgroundImageView, "field 'photoBackgroundImageView'", ImageView.class);
        target.photoFrameImageView = Utils.findRequiredViewAsType(source, R.id.photoFrameImageView, "field 'photoFrameImageView'", ImageView.class);
        // findRequiredView throws if the id is absent, and the description names both the field
        // and the click method so that the failure message points at each.
        view = Utils.findRequiredView(source, R.id.photoImageView, "field 'photoImageView' and method 'onPhotoClick'");
        target.photoImageView = Utils.castView(view, R.id.photoImageView, "field 'photoImageView'", ImageView.class);
        // The view is kept so that unbind can clear its listener later.
        view7f08017c = view;
        view.setOnClickListener(new PhotoClickListener(this, target));
        target.helpLayout = Utils.findRequiredViewAsType(source, R.id.helpLayout, "field 'helpLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.mainLayout, "method 'onMainLayoutClick'");
        view7f080121 = view;
        view.setOnClickListener(new FlowerMainLayoutClickListener(this, target));
    }

    @Override
    public void unbind() {
        FlowerActivity target = this.target;
        // A second unbind finds target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.arcMenu = null;
        target.photoBackgroundImageView = null;
        target.photoFrameImageView = null;
        target.photoImageView = null;
        target.helpLayout = null;

        view7f08017c.setOnClickListener(null);
        view7f08017c = null;
        view7f080121.setOnClickListener(null);
        view7f080121 = null;
    }
}
