package com.ua.selvirex.contacthdwidgets;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import unnamed.PhoneEntry;

/**
 * A contact's phone numbers, each with the actions its contact type has: a tap (call or SMS), SMS,
 * free and paid calls (Viber), voice and video calls, and the chat of a messenger.
 */
public final class PhonesAdapter extends RecyclerView.Adapter<PhonesAdapter.Holder> {
    public final ContactType contactType;
    public final Function1 itemClick;
    public final Function1 sms;
    public final Function1 freeCall;
    public final Function1 paidCall;
    public final Function1 voiceCall;
    public final Function1 videoCall;
    public final Function1 openChat;
    public List items = CollectionsKt.emptyList();

    public PhonesAdapter(ContactType contactType, Function1 itemClick, Function1 sms, Function1 freeCall, Function1 paidCall,
                         Function1 voiceCall, Function1 videoCall, Function1 openChat) {
        this.contactType = contactType;
        this.itemClick = itemClick;
        this.sms = sms;
        this.freeCall = freeCall;
        this.paidCall = paidCall;
        this.voiceCall = voiceCall;
        this.videoCall = videoCall;
        this.openChat = openChat;
    }

    public final void notifyChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_phone_number, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PhoneEntry entry = (PhoneEntry) items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.phoneNumberTextView)).setText(entry.number);
        TextView label = holder.itemView.findViewById(R.id.phoneLabelTextView);
        label.setText(entry.label);
        label.setVisibility(TextUtils.isEmpty(entry.label) ? View.GONE : View.VISIBLE);
        boolean phone = contactType == ContactType.CALL || contactType == ContactType.SMS || contactType == ContactType.CALL_SMS_LIST;
        boolean whatsApp = contactType == ContactType.WHATSAPP || contactType == ContactType.WHATSAPP_BUSINESS;
        bind(holder.itemView, R.id.smsButton, phone, sms, entry);
        bind(holder.itemView, R.id.callFreeButton, contactType == ContactType.VIBER, freeCall, entry);
        bind(holder.itemView, R.id.callPaidButton, contactType == ContactType.VIBER, paidCall, entry);
        bind(holder.itemView, R.id.showChatButton, whatsApp || contactType == ContactType.VIBER || contactType == ContactType.SIGNAL, openChat, entry);
        bind(holder.itemView, R.id.voiceCallButton, whatsApp || contactType == ContactType.SIGNAL || contactType == ContactType.GOOGLE_MEET, voiceCall, entry);
        bind(holder.itemView, R.id.videoCallButton, whatsApp || contactType == ContactType.GOOGLE_MEET, videoCall, entry);
        holder.itemView.setOnClickListener(phone ? v -> itemClick.invoke(entry) : null);
    }

    private static void bind(View row, int id, boolean shown, Function1 action, PhoneEntry entry) {
        View button = row.findViewById(id);
        button.setVisibility(shown ? View.VISIBLE : View.GONE);
        button.setOnClickListener(v -> action.invoke(entry));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
