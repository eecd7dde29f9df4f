package com.ua.selvirex.contacthdwidgets;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import unnamed.AddressEntry;
import unnamed.EmailEntry;
import unnamed.WebsiteEntry;

/**
 * The rows of a contact's e-mails, web sites or postal addresses: each shows its value and type
 * label, and a tap hands the entry to onClick.
 */
public final class ContactEntriesAdapter extends RecyclerView.Adapter<ContactEntriesAdapter.Holder> {
    public final Function1 onClick;
    public List items = CollectionsKt.emptyList();

    public ContactEntriesAdapter(Function1 onClick) {
        this.onClick = onClick;
    }

    public final void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object entry = items.get(position);
        String value;
        String label;
        if (entry instanceof EmailEntry) {
            value = ((EmailEntry) entry).address;
            label = ((EmailEntry) entry).label;
        } else if (entry instanceof AddressEntry) {
            value = ((AddressEntry) entry).address;
            label = ((AddressEntry) entry).label;
        } else {
            value = ((WebsiteEntry) entry).url;
            label = null;
        }
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(value);
        TextView labelView = holder.itemView.findViewById(android.R.id.text2);
        labelView.setText(label);
        labelView.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> onClick.invoke(entry));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
