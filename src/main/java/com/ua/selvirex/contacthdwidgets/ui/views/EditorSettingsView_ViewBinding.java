/*
 * Binds the child views of an EditorSettingsView to its fields and clears them again when the
 * binding is released. The constructor looks up each child by resource id inside a source view
 * with ButterKnife's Utils.findRequiredViewAsType, which fails at bind time if an id is absent or
 * the view has another type; the quoted string only names the field in that error. Twenty fields
 * are filled: sixteen CustomViewPageGallery pickers, one EditorSettingsTypesView, one EditText and
 * three SeekBars. unbind may run once per binding, since it nulls the stored target and a second
 * call throws.
 */
package com.ua.selvirex.contacthdwidgets.ui.views;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.viewpager.CustomViewPageGallery;

/**
 * Both setup and teardown go through the held target, so a binding object belongs to exactly one
 * view.
 */
public class EditorSettingsView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public EditorSettingsView target;

    /**
     * Uses the target view itself as the search root, for when the settings layout was inflated
     * into the target.
     */
    public EditorSettingsView_ViewBinding(EditorSettingsView target) {
        this(target, target);
    }

    /**
     * Every lookup must succeed before the constructor returns; if one throws, fields assigned
     * before it stay set on the target.
     */
    public EditorSettingsView_ViewBinding(EditorSettingsView target, View source) {
        this.target = target;

        target.settingsTypesView = Utils.findRequiredViewAsType(source, R.id.settingsTypesView, "field 'settingsTypesView'", EditorSettingsTypesView.class);
        target.maskGallery = Utils.findRequiredViewAsType(source, R.id.maskGallery, "field 'maskGallery'", CustomViewPageGallery.class);
        target.backgroundGallery = Utils.findRequiredViewAsType(source, R.id.backgroundGallery, "field 'backgroundGallery'", CustomViewPageGallery.class);
        target.backgroundImageGallery = Utils.findRequiredViewAsType(source, R.id.backgroundImageGallery, "field 'backgroundImageGallery'", CustomViewPageGallery.class);
        target.colorGallery = Utils.findRequiredViewAsType(source, R.id.colorGallery, "field 'colorGallery'", CustomViewPageGallery.class);
        target.angleGallery = Utils.findRequiredViewAsType(source, R.id.angleGallery, "field 'angleGallery'", CustomViewPageGallery.class);
        target.messageTypeGallery = Utils.findRequiredViewAsType(source, R.id.messageTypeGallery, "field 'messageTypeGallery'", CustomViewPageGallery.class);
        target.clickActionGallery = Utils.findRequiredViewAsType(source, R.id.clickActionGallery, "field 'clickActionGallery'", CustomViewPageGallery.class);
        target.visibilityGallery = Utils.findRequiredViewAsType(source, R.id.visibilityGallery, "field 'visibilityGallery'", CustomViewPageGallery.class);
        target.namePositionGallery = Utils.findRequiredViewAsType(source, R.id.namePositionGallery, "field 'namePositionGallery'", CustomViewPageGallery.class);
        target.nameFormatGallery = Utils.findRequiredViewAsType(source, R.id.nameFormatGallery, "field 'nameFormatGallery'", CustomViewPageGallery.class);
        target.sortingGallery = Utils.findRequiredViewAsType(source, R.id.sortingGallery, "field 'sortingGallery'", CustomViewPageGallery.class);
        target.lastItemsCountGallery = Utils.findRequiredViewAsType(source, R.id.lastItemsCountGallery, "field 'lastItemsCountGallery'", CustomViewPageGallery.class);
        target.folderImageMaskGallery = Utils.findRequiredViewAsType(source, R.id.folderImageMaskGallery, "field 'folderImageMaskGallery'", CustomViewPageGallery.class);
        target.menuStyleGallery = Utils.findRequiredViewAsType(source, R.id.menuStyleGallery, "field 'menuStyleGallery'", CustomViewPageGallery.class);
        target.fontGallery = Utils.findRequiredViewAsType(source, R.id.fontGallery, "field 'fontGallery'", CustomViewPageGallery.class);
        target.folderNameEditText = Utils.findRequiredViewAsType(source, R.id.folderNameEditText, "field 'folderNameEditText'", EditText.class);
        target.transparencySpinner = Utils.findRequiredViewAsType(source, R.id.transparencySpinner, "field 'transparencySpinner'", SeekBar.class);
        target.borderSizeSpinner = Utils.findRequiredViewAsType(source, R.id.borderSizeSpinner, "field 'borderSizeSpinner'", SeekBar.class);
        target.fontSizeSpinner = Utils.findRequiredViewAsType(source, R.id.fontSizeSpinner, "field 'fontSizeSpinner'", SeekBar.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local before clearing the field, so the children below can still
        // be reached after this.target is nulled.
        EditorSettingsView target = this.target;
        // A binding that was already cleared cannot be unbound again; this guards against double
        // release.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references means the target no longer holds its child views after unbind,
        // and any later use of them would hit null.
        target.settingsTypesView = null;
        target.maskGallery = null;
        target.backgroundGallery = null;
        target.backgroundImageGallery = null;
        target.colorGallery = null;
        target.angleGallery = null;
        target.messageTypeGallery = null;
        target.clickActionGallery = null;
        target.visibilityGallery = null;
        target.namePositionGallery = null;
        target.nameFormatGallery = null;
        target.sortingGallery = null;
        target.lastItemsCountGallery = null;
        target.folderImageMaskGallery = null;
        target.menuStyleGallery = null;
        target.fontGallery = null;
        target.folderNameEditText = null;
        target.transparencySpinner = null;
        target.borderSizeSpinner = null;
        target.fontSizeSpinner = null;
    }
}
