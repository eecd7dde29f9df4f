/*
 * Mutable holder for the settings of one dialog: its texts, list items, check state, icon, custom
 * and footer views, button texts and listeners, and cancelability. The context and its layout
 * inflater are fixed at construction; every other field is public and set directly by whoever
 * builds the dialog.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

public final class AlertParams {

    public final ContextThemeWrapper context;

    public final LayoutInflater inflater;

    public DialogMenuListener cursor;

    public DialogAdapter adapter;

    public CharSequence title;

    public CharSequence message;

    public CharSequence[] items;

    public Drawable icon;

    public View customView;

    public View footerView;

    /**
     * Starts at -1, a value no list index can take, so no item is checked until a caller sets a
     * position.
     */
    public int checkedItem = -1;

    public boolean[] checkedItemsArray;

    public Object checkedItems;

    public boolean recycleOnMeasure;

    public CharSequence positiveButtonText;

    public DialogInterface.OnClickListener positiveButtonListener;

    public CharSequence negativeButtonText;

    public DialogInterface.OnClickListener negativeButtonListener;

    public boolean cancelable;

    public DialogListView listView;

    /**
     * @param context the parent context
     */
    public AlertParams(ContextThemeWrapper context) {
        this.context = context;
        // The inflater is requested from the themed wrapper, so layouts inflated through it pick
        // up that wrapper's theme.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
