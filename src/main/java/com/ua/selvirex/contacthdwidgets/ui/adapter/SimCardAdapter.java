/*
 * Binds SIM card entries to list rows showing operator name, number and a slot icon. Rows are
 * inflated once and reused through a holder stored in the view's tag, and setData swaps in a new
 * list and asks the list to redraw.
 */
package com.ua.selvirex.contacthdwidgets.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.models.SimCardPhone;

import java.util.ArrayList;

public class SimCardAdapter extends BaseAdapter implements ListAdapter {

    private static final String TAG = SimCardAdapter.class.getSimpleName();

    private Activity activity;
    private LayoutInflater inflater;

    private ArrayList<SimCardPhone> simCardList;

    public SimCardAdapter(Activity activity, ArrayList<SimCardPhone> simCardList) {
        this.activity = activity;
        this.simCardList = simCardList;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return simCardList.size();
    }

    @Override
    public SimCardPhone getItem(int position) {
        return simCardList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The list is replaced by reference, not copied, so later edits by the caller appear on the
     * next redraw.
     */
    public void setData(ArrayList<SimCardPhone> phoneNumbersList) {
        this.simCardList = phoneNumbersList;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no reusable row exists, so one is inflated and its child views
        // looked up once; otherwise the holder saved in the tag is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.list_item_sim_card, parent, false);
            holder.operatorName = (TextView) convertView.findViewById(R.id.operatorName);
            holder.simNumber = (TextView) convertView.findViewById(R.id.simNumber);
            holder.simCardImageView = (ImageView) convertView.findViewById(R.id.simCardImageView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SimCardPhone simCard = simCardList.get(position);

        // Empty or null values hide the field with GONE, and it is made visible again when set,
        // since a reused row may have been hidden for an earlier card.
        if (!TextUtils.isEmpty(simCard.getOperatorName())) {
            holder.operatorName.setText(simCard.getOperatorName());
            holder.operatorName.setVisibility(View.VISIBLE);
        } else {
            holder.operatorName.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(simCard.getSimNumber())) {
            holder.simNumber.setText(simCard.getSimNumber());
            holder.simNumber.setVisibility(View.VISIBLE);
        } else {
            holder.simNumber.setVisibility(View.GONE);
        }

        // Slot 0 gets the first SIM icon; every other slot ID, such as 1, gets the second.
        if (simCard.getSlotId() == 0) {
            holder.simCardImageView.setImageResource(R.drawable.sim_card_1);
        } else {
            holder.simCardImageView.setImageResource(R.drawable.sim_card_2);
        }

        return convertView;
    }

    /**
     * Holds the child views of one row so getView avoids repeated findViewById calls.
     */
    public static class ViewHolder {
        TextView operatorName;
        TextView simNumber;
        ImageView simCardImageView;
    }

}
