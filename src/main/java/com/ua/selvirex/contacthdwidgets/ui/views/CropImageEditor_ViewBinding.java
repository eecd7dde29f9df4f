/*
 * Assigns CropImageEditor's nine bound view fields from views looked up under a source view, and
 * nulls the same nine fields on unbind. The one-argument constructor searches the editor's own
 * hierarchy. Each lookup uses findRequiredViewAsType, which throws an exception naming the field
 * when an id is missing or the view has an unexpected type. Fields the editor fills itself with
 * findViewById, such as scaleTextView, are not handled here, so unbinding leaves them set.
 */
package com.ua.selvirex.contacthdwidgets.ui.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;
import com.yalantis.ucrop.view.GestureCropImageView;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class CropImageEditor_ViewBinding implements Unbinder {
    public CropImageEditor target;

    public CropImageEditor_ViewBinding(CropImageEditor target) {
        this(target, target);
    }

    public CropImageEditor_ViewBinding(CropImageEditor target, View source) {
        this.target = target;

        // The crop view is needed straight after binding, because CropImageEditor's constructor
        // configures it; after unbind it is null, which cancelCropping checks for.
        target.mGestureCropImageView = Utils.findRequiredViewAsType(source, R.id.image_view_crop, "field 'mGestureCropImageView'", GestureCropImageView.class);
        target.mWrapperStateAspectRatio = Utils.findRequiredViewAsType(source, R.id.state_aspect_ratio, "field 'mWrapperStateAspectRatio'", ViewGroup.class);
        target.mWrapperStateRotate = Utils.findRequiredViewAsType(source, R.id.state_rotate, "field 'mWrapperStateRotate'", ViewGroup.class);
        target.mWrapperStateScale = Utils.findRequiredViewAsType(source, R.id.state_scale, "field 'mWrapperStateScale'", ViewGroup.class);
        target.mWrapperSelectImage = Utils.findRequiredViewAsType(source, R.id.select_image, "field 'mWrapperSelectImage'", ViewGroup.class);
        target.mLayoutAspectRatio = Utils.findRequiredViewAsType(source, R.id.layout_aspect_ratio, "field 'mLayoutAspectRatio'", ViewGroup.class);
        target.mLayoutRotate = Utils.findRequiredViewAsType(source, R.id.layout_rotate_wheel, "field 'mLayoutRotate'", ViewGroup.class);
        target.mLayoutScale = Utils.findRequiredViewAsType(source, R.id.layout_scale_wheel, "field 'mLayoutScale'", ViewGroup.class);
        target.mTextViewRotateAngle = Utils.findRequiredViewAsType(source, R.id.text_view_rotate, "field 'mTextViewRotateAngle'", TextView.class);
    }

    @Override
    public void unbind() {
        CropImageEditor target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGestureCropImageView = null;
        target.mWrapperStateAspectRatio = null;
        target.mWrapperStateRotate = null;
        target.mWrapperStateScale = null;
        target.mWrapperSelectImage = null;
        target.mLayoutAspectRatio = null;
        target.mLayoutRotate = null;
        target.mLayoutScale = null;
        target.mTextViewRotateAngle = null;
    }
}
