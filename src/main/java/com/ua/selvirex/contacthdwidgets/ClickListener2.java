package com.ua.selvirex.contacthdwidgets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A SettingsListAdapter row's tap: the row's item goes to the adapter's callback. Kind 8 (widget
 * types) reads the list from `source` and the callback from `items`; every other kind the reverse.
 */
public final class ClickListener2 implements View.OnClickListener {
    public final SettingsListAdapter adapter;
    public final int kind;
    public final RecyclerView.ViewHolder holder;

    public ClickListener2(SettingsListAdapter adapter, int kind, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        if (kind == 8) {
            ((Function1) adapter.items).invoke(((List) adapter.source).get(position));
        } else {
            ((Function1) adapter.source).invoke(((List) adapter.items).get(position));
        }
    }
}
