package com.ua.selvirex.contacthdwidgets;

import android.provider.CallLog;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ua.selvirex.contacthdwidgets.data.models.CallLogModel;
import com.zalranix.contactswidget.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The call log's rows (list_item_call_log): the call's direction icon, the number with its type
 * label, and when it happened; a tap hands the call to onClick.
 */
public final class CallLogAdapter extends RecyclerView.Adapter<CallLogAdapter.Holder> {
    public final Function1 onClick;
    public List items = CollectionsKt.emptyList();

    public CallLogAdapter(Function1 onClick) {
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

    /** The icon of a call's direction: missed (and rejected), outgoing, else incoming. */
    public static int iconOf(int callType) {
        switch (callType) {
            case CallLog.Calls.MISSED_TYPE:
            case CallLog.Calls.REJECTED_TYPE:
                return R.drawable.call_type_icon_missed;
            case CallLog.Calls.OUTGOING_TYPE:
                return R.drawable.call_type_icon_outgoing;
            default:
                return R.drawable.call_type_icon_incoming;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_call_log, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CallLogModel call = (CallLogModel) items.get(position);
        holder.type.setImageResource(iconOf(call.getCallType()));
        holder.number.setText(call.getNumber());
        holder.label.setText(call.getNumberLabel());
        holder.label.setVisibility(TextUtils.isEmpty(call.getNumberLabel()) ? View.GONE : View.VISIBLE);
        holder.date.setText(DateUtils.formatDateTime(holder.itemView.getContext(), call.getDate(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_MONTH));
        holder.itemView.setOnClickListener(v -> onClick.invoke(call));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView type;
        public final TextView number;
        public final TextView label;
        public final TextView date;

        public Holder(View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.callTypeImage);
            number = itemView.findViewById(R.id.callNumberText);
            label = itemView.findViewById(R.id.callNumberLabelText);
            date = itemView.findViewById(R.id.callDateText);
        }
    }
}
