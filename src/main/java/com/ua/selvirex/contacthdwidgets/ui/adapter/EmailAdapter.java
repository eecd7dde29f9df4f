/*
 * Lists a contact's email addresses, each row showing the address and, when there is one, its
 * label. Rows follow the holder pattern: the first inflation looks up both text views and stores
 * them in the view's tag, and recycled rows read them back.
 */
package com.ua.selvirex.contacthdwidgets.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.models.Email;

import java.util.ArrayList;

public class EmailAdapter extends BaseAdapter implements ListAdapter {

    private Activity activity;
    private LayoutInflater inflater;
    private ArrayList<Email> emailsList;

    public EmailAdapter(Activity activity, ArrayList<Email> phoneNumbersList) {
        this.activity = activity;
        // The constructor argument is named for phone numbers but holds the Email list shown here.
        // The reference is stored as given, not copied.
        this.emailsList = phoneNumbersList;
        this.inflater = (LayoutInflater) this.activity.getSystemService(this.activity.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return emailsList.size();
    }

    @Override
    public Email getItem(int position) {
        return emailsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setData(ArrayList<Email> data) {
        // Replaces the list reference and asks the attached list to redraw every row.
        this.emailsList = data;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.list_item_email, parent, false);
            holder.emailLabel = (TextView) convertView.findViewById(R.id.emailLabelTextView);
            holder.email = (TextView) convertView.findViewById(R.id.emailTextView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final Email phone = emailsList.get(position);

        holder.email.setText(phone.getEmail());
        // An empty label must be hidden explicitly, because a recycled row may still show the
        // label of the address it held before.
        if (!TextUtils.isEmpty(phone.getLabel())) {
            holder.emailLabel.setVisibility(View.VISIBLE);
            holder.emailLabel.setText(phone.getLabel());
        } else {
            holder.emailLabel.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Cached child views of one email row, kept in the row's tag.
     */
    public static class ViewHolder {
        TextView email;
        TextView emailLabel;
    }
}
