/*
 * Fills OpenFolderView's grid and folder layout fields from a source view, failing if either id is
 * missing or of another type, and clears them on unbind. A second unbind throws, because the first
 * one nulls the stored target.
 */
package com.ua.selvirex.contacthdwidgets.ui.views;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.ui.dynamicgrid.DynamicGridView;

public class OpenFolderView_ViewBinding implements Unbinder {
    public OpenFolderView target;

    /**
     * The view serves as its own search root, for the case where the folder layout was inflated
     * into it.
     */
    public OpenFolderView_ViewBinding(OpenFolderView target) {
        this(target, target);
    }

    public OpenFolderView_ViewBinding(OpenFolderView target, View source) {
        this.target = target;

        target.gridView = Utils.findRequiredViewAsType(source, R.id.list, "field 'gridView'", DynamicGridView.class);
        target.folderLayout = Utils.findRequiredViewAsType(source, R.id.folderLayout, "field 'folderLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        OpenFolderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridView = null;
        target.folderLayout = null;
    }
}
