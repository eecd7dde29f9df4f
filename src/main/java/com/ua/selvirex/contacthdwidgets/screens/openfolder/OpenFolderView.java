package com.ua.selvirex.contacthdwidgets.screens.openfolder;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;

import unnamed.ActivityBinder;
import unnamed.CommonUtils;
import unnamed.NameProvider;
import unnamed.OpenFolderViewBinding;
import unnamed.OpenFolderViewImpl;
import unnamed.UserBinding;
import unnamed.ValueProvider2;
import unnamed.WidgetViewBinder;

/**
 * Popup layout for a folder's users. The hosting activity fills usersProvider, dismissCallback,
 * adapter and layoutManager after construction.
 */
public final class OpenFolderView extends LinearLayout {
    public OpenFolderViewBinding binding;
    public UserBinding adapter;
    public WidgetViewBinder usersProvider;
    public NameProvider dismissCallback;
    public Widget widget;
    public GridLayoutManager layoutManager;
    public int columns;
    public int anchorX;
    public int anchorY;
    public int maxRadius;
    public final int screenWidth;
    public final int screenHeight;

    public OpenFolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        OpenFolderViewBinding inflate = (OpenFolderViewBinding) ActivityBinder.inflate(inflater, R.layout.view_shortcut_users, this, true);
        this.binding = inflate;
        // Default dismiss callback until the activity replaces it.
        this.dismissCallback = new ValueProvider2((byte) 14);
        OpenFolderViewImpl bindingImpl = (OpenFolderViewImpl) inflate;
        bindingImpl.view = this;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(37);
        bindingImpl.requestRebind();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Screen size is read once at construction. The fields are final, so a later size change
        // is not reflected.
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
    }

    public final OpenFolderViewBinding getBinding() {
        return this.binding;
    }

    public final Widget getWidget() {
        // widget must be set through setWidget first. Reading it earlier throws.
        Widget widget = this.widget;
        if (widget != null) {
            return widget;
        }
        CommonUtils.throwUninitializedProperty("widget");
        throw null;
    }

    public final void setBinding(OpenFolderViewBinding binding) {
        // Calling getClass on null throws NullPointerException, so a null binding is rejected
        // before assignment.
        binding.getClass();
        this.binding = binding;
    }

    public final void setWidget(Widget widget) {
        // Same rule: a null widget throws before the field changes.
        widget.getClass();
        this.widget = widget;
    }

    public static final int NO_FLAGS = 0;
}
