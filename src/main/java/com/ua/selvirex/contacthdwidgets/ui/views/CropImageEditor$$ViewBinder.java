/*
 * Binds nine CropImageEditor fields to child views found by resource id inside a given source, and
 * clears them again. ButterKnife's Finder looks up each view and casts it to its field's type.
 * bind has to run before the editor touches these fields; unbind drops the references afterwards.
 */
package com.ua.selvirex.contacthdwidgets.ui.views;

import android.view.View;

import butterknife.ButterKnife;

import com.ua.selvirex.contacthdwidgets.R;

public class CropImageEditor$$ViewBinder<T extends com.ua.selvirex.contacthdwidgets.ui.views.CropImageEditor> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup, and each id is always found and then cast in the
		// same order.
		View view;
		// findRequiredView fails when the id is absent from the source, and the quoted field name
		// labels that failure.
		view = finder.findRequiredView(source, R.id.image_view_crop, "field 'mGestureCropImageView'");
		// castView converts the found view to the declared field type, so a layout view of the
		// wrong class fails here rather than at a later use.
		target.mGestureCropImageView = finder.castView(view, R.id.image_view_crop, "field 'mGestureCropImageView'");
		view = finder.findRequiredView(source, R.id.state_aspect_ratio, "field 'mWrapperStateAspectRatio'");
		target.mWrapperStateAspectRatio = finder.castView(view, R.id.state_aspect_ratio, "field 'mWrapperStateAspectRatio'");
		view = finder.findRequiredView(source, R.id.state_rotate, "field 'mWrapperStateRotate'");
		target.mWrapperStateRotate = finder.castView(view, R.id.state_rotate, "field 'mWrapperStateRotate'");
		view = finder.findRequiredView(source, R.id.state_scale, "field 'mWrapperStateScale'");
		target.mWrapperStateScale = finder.castView(view, R.id.state_scale, "field 'mWrapperStateScale'");
		view = finder.findRequiredView(source, R.id.select_image, "field 'mWrapperSelectImage'");
		target.mWrapperSelectImage = finder.castView(view, R.id.select_image, "field 'mWrapperSelectImage'");
		view = finder.findRequiredView(source, R.id.layout_aspect_ratio, "field 'mLayoutAspectRatio'");
		target.mLayoutAspectRatio = finder.castView(view, R.id.layout_aspect_ratio, "field 'mLayoutAspectRatio'");
		view = finder.findRequiredView(source, R.id.layout_rotate_wheel, "field 'mLayoutRotate'");
		target.mLayoutRotate = finder.castView(view, R.id.layout_rotate_wheel, "field 'mLayoutRotate'");
		view = finder.findRequiredView(source, R.id.layout_scale_wheel, "field 'mLayoutScale'");
		target.mLayoutScale = finder.castView(view, R.id.layout_scale_wheel, "field 'mLayoutScale'");
		view = finder.findRequiredView(source, R.id.text_view_rotate, "field 'mTextViewRotateAngle'");
		target.mTextViewRotateAngle = finder.castView(view, R.id.text_view_rotate, "field 'mTextViewRotateAngle'");
	}
	@Override
	public void unbind(T target) {
		// Only the same nine references are nulled, leaving the views themselves untouched; the
		// fields stay null until bind runs again.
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
