package com.ua.selvirex.contacthdwidgets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ViewHolder: the row holders of SettingsListAdapter (BaseViewHolder is one). */
public class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
