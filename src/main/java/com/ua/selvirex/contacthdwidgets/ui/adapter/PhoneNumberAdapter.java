/*
 * Lists a contact's phone numbers, and the ContactType fixed at construction picks each row's
 * extra controls. Viber and WhatsApp rows show call and chat buttons whose intents target the
 * contact by lookup key. Call-and-SMS lists add an SMS button for the row's own number, while sms,
 * call and any other type show a badge with the number's count. Every button click goes through
 * the private startActivity, which launches the intent and closes the host activity. Rows reuse
 * their child views through the ViewHolder kept in each view's tag.
 */
package com.ua.selvirex.contacthdwidgets.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.models.PhoneNumber;
import com.ua.selvirex.contacthdwidgets.utils.IntentUtils;
import com.ua.selvirex.contacthdwidgets.utils.ToastUtils;

import java.util.ArrayList;

public class PhoneNumberAdapter extends BaseAdapter implements ListAdapter {

    private Activity activity;
    private LayoutInflater inflater;
    private ContactType type;
    private ArrayList<PhoneNumber> phoneNumbersList;
    /**
     * Identifies the contact for the Viber and WhatsApp intents; those actions use it instead of
     * the row's phone number.
     */
    private String lookupKey;

    public PhoneNumberAdapter(Activity activity, ContactType type, String lookupKey, ArrayList<PhoneNumber> phoneNumbersList) {
        this.activity = activity;
        this.type = type;
        this.lookupKey = lookupKey;
        this.phoneNumbersList = phoneNumbersList;
        this.inflater = (LayoutInflater) this.activity.getSystemService(this.activity.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return phoneNumbersList.size();
    }

    @Override
    public PhoneNumber getItem(int position) {
        return phoneNumbersList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setData(ArrayList<PhoneNumber> data) {
        this.phoneNumbersList = data;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.list_item_phone_number, parent, false);
            holder.buttonLayout = (LinearLayout) convertView.findViewById(R.id.buttonLayout);
            holder.phoneLabel = (TextView) convertView.findViewById(R.id.phoneLabelTextView);
            holder.phone = (TextView) convertView.findViewById(R.id.phoneNumberTextView);
            holder.count = (TextView) convertView.findViewById(R.id.count);
            holder.callFreeButton = (Button) convertView.findViewById(R.id.callFreeButton);
            holder.callPaidButton = (Button) convertView.findViewById(R.id.callPaidButton);
            holder.showChatButton = (Button) convertView.findViewById(R.id.showChatButton);
            holder.smsButton = (ImageView) convertView.findViewById(R.id.smsButton);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Final so that the SMS click listener below can capture this row's number.
        final PhoneNumber phone = phoneNumbersList.get(position);

        holder.phone.setText(phone.getPhone());
        if (!TextUtils.isEmpty(phone.getLabel())) {
            holder.phoneLabel.setVisibility(View.VISIBLE);
            holder.phoneLabel.setText(phone.getLabel());
        } else {
            holder.phoneLabel.setVisibility(View.GONE);
        }

        int count = phone.getCount();
        // The type never changes for an adapter, so a recycled row always goes through the same
        // branch, and each branch sets only the visibilities it needs.
        switch (type) {
            // Viber rows get free call, paid call and chat buttons. The listeners are reassigned
            // on every bind, replacing those from the row's earlier use.
            case viber:
                holder.buttonLayout.setVisibility(View.VISIBLE);
                holder.callFreeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(IntentUtils.getViberFreeCallIntent(activity, lookupKey));
                    }
                });
                holder.callPaidButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(IntentUtils.getViberPaidCallIntent(activity, lookupKey));
                    }
                });
                holder.showChatButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(IntentUtils.getViberMessageIntent(activity, lookupKey));
                    }
                });
                break;
            // WhatsApp offers one kind of call, so the paid call button is hidden and the free
            // call button starts the WhatsApp call.
            case whatsapp:
                holder.buttonLayout.setVisibility(View.VISIBLE);
                holder.callPaidButton.setVisibility(View.GONE);
                holder.callFreeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(IntentUtils.getWhatsAppCallIntent(activity, lookupKey));
                    }
                });
                holder.showChatButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(IntentUtils.getWhatsAppMessageIntent(activity, lookupKey));
                    }
                });
                break;
            case sms:
            case call:
                // Badge example: a count of 3 shows "3", while a count of 0 or below hides it. The
                // action buttons are hidden for plain sms and call lists.
                if (count > 0) {
                    holder.count.setText(String.valueOf(count));
                    holder.count.setVisibility(View.VISIBLE);
                } else {
                    holder.count.setVisibility(View.GONE);
                }
                holder.buttonLayout.setVisibility(View.GONE);
                break;
            // Only the SMS button is shown here, bound to the row's own number instead of the
            // lookup key; this branch sets no count badge.
            case call_sms_list:
                holder.smsButton.setVisibility(View.VISIBLE);
                holder.smsButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(IntentUtils.getDualSmsIntent(activity, phone.getPhone()));
                    }
                });
                break;
            // Any other type shows the count badge only and leaves the button layout as the layout
            // file defines it.
            default:
                if (count > 0) {
                    holder.count.setText(String.valueOf(count));
                    holder.count.setVisibility(View.VISIBLE);
                } else {
                    holder.count.setVisibility(View.GONE);
                }
                break;
        }

        return convertView;
    }

    /**
     * On success the host activity is finished right after the launch, so picking an action closes
     * this screen. When no app resolves the intent, a toast is shown and the screen stays open.
     */
    private void startActivity(Intent intent) {
        if (IntentUtils.isIntentAvailable(activity, intent)) {
            activity.startActivity(intent);
            activity.finish();
        } else {
            ToastUtils.showSimpleToast(activity, activity.getString(R.string.toast_application_not_found));
        }
    }

    /**
     * Cached child views of one phone row, filled on the first inflation and read back from the
     * tag on reuse.
     */
    public static class ViewHolder {
        LinearLayout buttonLayout;
        Button callFreeButton;
        Button callPaidButton;
        Button showChatButton;
        TextView phoneLabel;
        TextView phone;
        TextView count;
        ImageView smsButton;
    }

}
