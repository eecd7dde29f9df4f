/*
 * Serves a fixed list of pre-built views to a list widget, using the list position as the item ID.
 */
package com.ua.selvirex.contacthdwidgets.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.ArrayList;

public class SelectMenuButtonsAdapter extends BaseAdapter implements ListAdapter {

    private ArrayList<View> menuButtons;

    public SelectMenuButtonsAdapter(Activity activity, ArrayList<View> menuButtons) {
        this.menuButtons = menuButtons;
    }

    @Override
    public int getCount() {
        return menuButtons.size();
    }

    @Override
    public View getItem(int position) {
        return menuButtons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Returns the stored view itself and ignores convertView, so each position shows its own
        // view; 10 px of top and bottom padding is reapplied on each call.
        View view = menuButtons.get(position);
        view.setPadding(0, 10, 0, 10);
        return view;
    }

}
