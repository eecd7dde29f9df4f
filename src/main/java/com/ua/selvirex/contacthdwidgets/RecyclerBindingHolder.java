/*
 * Abstract data-binding base that keeps a RecyclerView reference, passing 0, the root view and the
 * component to its superclass.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingHolder extends BaseDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerBindingHolder(BindingComponent component, View root, RecyclerView recyclerView) {
        super(0, root, component);

        this.recyclerView = recyclerView;
    }
}
