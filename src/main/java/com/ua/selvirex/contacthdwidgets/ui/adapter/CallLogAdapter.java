/*
 * Displays call log entries in a RecyclerView and groups them under sticky day headers. setData
 * stores the list and builds a map from each entry's day value, as returned by
 * DateUtils.dateToDay, to the index of the first entry on that day. getHeaderId looks each row's
 * day up in that map, so rows of the same day share one header id. Rows and headers dated after a
 * threshold taken once at construction get relative or "today" text, and older ones get formatted
 * dates. setData must run before the list asks for a count, because the list and map start null.
 */
package com.ua.selvirex.contacthdwidgets.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.interfaces.OnRecycleViewItemClickListener;
import com.ua.selvirex.contacthdwidgets.models.CallLogModel;
import com.ua.selvirex.contacthdwidgets.utils.DateUtils;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.CallType;

import java.util.ArrayList;

public class CallLogAdapter extends RecyclerView.Adapter<CallLogAdapter.ViewHolder> implements StickyHeaderAdapter<CallLogAdapter.HeaderHolder> {

    private Context context;
    private LayoutInflater mInflater;
    private final OnRecycleViewItemClickListener onItemClickListener;
    private ArrayList<CallLogModel> callLogList;

    /**
     * Maps each day value to the position of its first entry. For example, if rows 0 and 1 fall on
     * one day and row 2 on the day before, the map is {dayA: 0, dayB: 2}, so rows 0 and 1 get
     * header id 0 and row 2 gets header id 2.
     */
    private LongSparseArray<Long> dateList;
    /**
     * Threshold in milliseconds, fixed for the adapter's lifetime; only entries with a strictly
     * later date count as current.
     */
    private long currentDayDate;
    private String todayString;

    public CallLogAdapter(Context context, OnRecycleViewItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        mInflater = LayoutInflater.from(context);
        currentDayDate = DateUtils.currentDateToDay().getTimeInMillis();
        todayString = context.getString(R.string.today);
    }

    public void setData(ArrayList<CallLogModel> callLogList){
        this.callLogList = callLogList;
        // The map is rebuilt before notifyDataSetChanged, because rebinding calls getHeaderId,
        // which reads it.
        this.dateList = getDateList();

        notifyDataSetChanged();
    }

    private LongSparseArray<Long> getDateList(){
        LongSparseArray<Long> dateMap = new LongSparseArray<>();

        int size = callLogList.size();
        for(int i = 0; i < size; i++){
            CallLogModel callLogModel = callLogList.get(i);
            long dayDate = DateUtils.dateToDay(callLogModel.getDate());
            // Only the first index seen for a day is stored, so each day's header id is the
            // smallest position that has that day.
            if(dateMap.indexOfKey(dayDate) < 0){
                dateMap.put(dayDate, (long) i);
            }
        }
        return dateMap;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.list_item_call_log, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        CallLogModel callLog = callLogList.get(position);

        viewHolder.phoneNumberTextView.setText(callLog.getNumber());

        int callTypeResId = CallType.getCallTypeResId(callLog.getCallType());
        viewHolder.callTypeImageView.setImageResource(callTypeResId);

        String dateString;
        // Strict comparison, so an entry exactly at the threshold takes the absolute-format
        // branch.
        if(callLog.getDate() > currentDayDate){
            // The Android helper gives a relative phrase plus time, with second resolution, and
            // switches to an absolute date beyond a week.
            dateString = android.text.format.DateUtils.getRelativeDateTimeString(context, callLog.getDate(),
                    android.text.format.DateUtils.SECOND_IN_MILLIS, android.text.format.DateUtils.WEEK_IN_MILLIS, 0).toString();

        } else {
            dateString = DateUtils.longToString(callLog.getDate(), 9);
        }

        // The number label and the date text are joined with a comma.
        viewHolder.dateTextView.setText(callLog.getNumberLabel() + ", " +dateString);
    }

    public CallLogModel getItem(int position) {
        CallLogModel callLogModel = null;
        // Positions at or past the end return null instead of throwing.
        if(callLogList.size() > position){
            callLogModel = callLogList.get(position);
        }
        return callLogModel;
    }

    @Override
    public int getItemCount() {
        return callLogList.size();
    }

    @Override
    public long getHeaderId(int position) {
        CallLogModel callLogModel = callLogList.get(position);
        long dayDate = DateUtils.dateToDay(callLogModel.getDate());
        // The key is present as long as callLogList is only replaced through setData, since the
        // map is built from those same entries; a missing key would fail when the Long is unboxed.
        return dateList.get(dayDate);
    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.list_item_call_log_header, parent, false);
        return new HeaderHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder viewholder, int position) {
        // The decoration passes a row position, and the header text comes from that row's date.
        CallLogModel callLogModel = callLogList.get(position);

        String headerDate;
        if(callLogModel.getDate() > currentDayDate){
            headerDate = todayString;
        } else {
            headerDate = DateUtils.longToString(callLogModel.getDate(), 2);
        }

        viewholder.headerTextView.setText(headerDate);
    }

    class HeaderHolder extends RecyclerView.ViewHolder {
        final TextView headerTextView;

        HeaderHolder(View itemView) {
            super(itemView);
            headerTextView = itemView.findViewById(R.id.headerTextView);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView phoneNumberTextView;
        final TextView dateTextView;
        final ImageView callTypeImageView;

        ViewHolder(View itemView) {
            super(itemView);

            phoneNumberTextView = itemView.findViewById(R.id.phoneNumberTextView);
            dateTextView = itemView.findViewById(R.id.dateTextView);

            callTypeImageView = itemView.findViewById(R.id.callTypeImageView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // getLayoutPosition reports the position as currently laid out, which can differ
                // from the adapter position while updates are pending.
                onItemClickListener.onItemClick(v, getLayoutPosition());
            }
        }
    }
}
