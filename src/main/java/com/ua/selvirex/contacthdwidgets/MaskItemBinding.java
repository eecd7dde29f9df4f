/*
 * Abstract binding base that declares the mask and flagged variables and no binding logic of its
 * own. flagged is a boxed Boolean, so it can be null.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.View;

import com.ua.selvirex.contacthdwidgets.data.models.widget.Mask;

import unnamed.DataBindingBase;

public abstract class MaskItemBinding extends DataBindingBase {
    public static final int DEFAULT_FLAGS = 0;
    public Mask mask;
    public Boolean flagged;

    public MaskItemBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
