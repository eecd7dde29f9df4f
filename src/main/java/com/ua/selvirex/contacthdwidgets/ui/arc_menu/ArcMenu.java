package com.ua.selvirex.contacthdwidgets.ui.arc_menu;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.screens.flower.FlowerActivity;

import unnamed.BindingUtils;
import unnamed.NameProvider;
import unnamed.StyleableAttrs;
import unnamed.ViewArcMenuBinding;
import unnamed.ViewArcMenuBindingImpl;

/**
 * Inflates view_arc_menu into itself and binds the hosting FlowerActivity to it.
 */
public final class ArcMenu extends RelativeLayout {

    public ViewArcMenuBinding binding;

    public ArcMenu(Context context) {
        this(context, (AttributeSet) null, 6);
    }

    public ArcMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    /**
     * defStr is a flag set: bit 2 discards attrs for both super and the styled read. The
     * one-argument constructor passes 6 (bit set), the two-argument one passes 4 (bit clear).
     */
    public ArcMenu(Context context, AttributeSet attrs, int defStr) {
        super(context, (defStr & 2) != 0 ? null : attrs, 0);
        if ((defStr & 2) != 0) {
            attrs = null;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        // Touches the binding class before inflating
        int initMarker = ViewArcMenuBinding.INIT_MARKER;
        ViewArcMenuBinding binding = (ViewArcMenuBinding) BindingUtils.inflate(inflater, R.layout.view_arc_menu, this, true);
        this.binding = binding;
        // The context must be a FlowerActivity; any other context throws ClassCastException here.
        FlowerActivity activity = (FlowerActivity) context;
        ViewArcMenuBindingImpl bindingImpl = (ViewArcMenuBindingImpl) binding;
        bindingImpl.activity = activity;
        // The dirty flag is set under the binding's own lock before the change is announced and a
        // rebind is requested.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(13);
        bindingImpl.requestRebind();
        // Reads the same styleable as ArcLayout and overrides the angles the inner arc read
        // itself. Relayout happens only when the angles differ.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.ARC_LAYOUT, 0, 0);
            float startAngle = typedArray.getFloat(1, 270.0f);
            float endAngle = typedArray.getFloat(2, 360.0f);
            ArcLayout arcLayout = this.binding.arcLayout;
            if (arcLayout.startAngle != startAngle || arcLayout.endAngle != endAngle) {
                arcLayout.startAngle = startAngle;
                arcLayout.endAngle = endAngle;
                arcLayout.requestLayout();
            }

            // Defaulting to the current size keeps it when the attribute is absent.
            int childSize = typedArray.getDimensionPixelSize(0, this.binding.arcLayout.getChildSize());
            this.binding.arcLayout.setChildSize(childSize);
            typedArray.recycle();
        }

    }

    public final void setAnimationEndListener(NameProvider provider) {
        this.binding.arcLayout.setAnimationEndListener(provider);
    }

    public final ViewArcMenuBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(ViewArcMenuBinding binding) {
        this.binding = binding;
    }
}
