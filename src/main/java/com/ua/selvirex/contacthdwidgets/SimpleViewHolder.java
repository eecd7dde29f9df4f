/*
 * Plain item holder that keeps the given view and passes it to ItemHolder unchanged.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.View;

public final class SimpleViewHolder extends ItemHolder {
    public final View itemView;

    public SimpleViewHolder(View view) {
        super(view);
        this.itemView = view;
    }
}
