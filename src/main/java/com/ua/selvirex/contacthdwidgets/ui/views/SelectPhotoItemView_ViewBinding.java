/*
 * Binds SelectPhotoItemView's image, text and progress fields from a source view and attaches
 * click listeners to the button layout and the edit button. The binding keeps both clickable views
 * in its own fields, so unbind can detach their listeners after clearing the target's fields.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.ua.selvirex.contacthdwidgets.ui.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.ButtonClickListener2;
import com.ua.selvirex.contacthdwidgets.EditClickListener;

public class SelectPhotoItemView_ViewBinding implements Unbinder {
    public SelectPhotoItemView target;

    /**
     * Held here because unbind still has to reach these views after the target reference is gone.
     */
    public View buttonLayoutView;
    public View editButtonView;

    public SelectPhotoItemView_ViewBinding(SelectPhotoItemView target) {
        this(target, target);
    }

    public SelectPhotoItemView_ViewBinding(SelectPhotoItemView target, View source) {
        this.target = target;

        View view;
        // The button layout is looked up and cast, but only its click listener and this binding's
        // own field keep it; nothing here assigns it to the target's buttonLayout field.
        view = Utils.findRequiredView(source, R.id.buttonLayout, "field 'buttonLayout' and method 'onButtonClick'");
        FrameLayout buttonLayout = Utils.castView(view, R.id.buttonLayout, "field 'buttonLayout'", FrameLayout.class);
        buttonLayoutView = view;
        // Taps on the button layout go to ButtonClickListener2, which is given this binding and
        // the target.
        view.setOnClickListener(new ButtonClickListener2(this, target));

        target.iconImageView = Utils.findRequiredViewAsType(source, R.id.iconImageView, "field 'iconImageView'", ImageView.class);
        target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photoImageView, "field 'photoImageView'", ImageView.class);

        // One lookup fills both the editButton field and the view that gets the click listener.
        view = Utils.findRequiredView(source, R.id.editButton, "field 'editButton' and method 'onEditButtonClick'");
        target.editButton = Utils.castView(view, R.id.editButton, "field 'editButton'", ImageView.class);
        editButtonView = view;
        // Taps on the edit button go to EditClickListener, which is given this binding and the
        // target.
        view.setOnClickListener(new EditClickListener(this, target));

        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
        target.circleProgressBar = Utils.findRequiredViewAsType(source, R.id.circleProgressBar, "field 'circleProgressBar'", CircleProgressBar.class);
    }

    @Override
    public void unbind() {
        SelectPhotoItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconImageView = null;
        target.photoImageView = null;
        target.editButton = null;
        target.nameTextView = null;
        target.circleProgressBar = null;

        // Removing both listeners drops their references to the target and to this binding.
        buttonLayoutView.setOnClickListener(null);
        buttonLayoutView = null;
        editButtonView.setOnClickListener(null);
        editButtonView = null;
    }
}
