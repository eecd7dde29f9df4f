/*
 * RecyclerView adapter for a year picker: each position maps to the range's start year plus the
 * position, shown as text with one content description for the current year and another for all
 * other years. Rows are inflated from the year layout and bound through YearViewHolder, and the
 * item count is the calendar state's monthCount.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalranix.contactswidget.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * An adapter for displaying a year selection.
 */
public final class YearAdapter extends RecyclerAdapterBase {

    public final CalendarState calendar;

    public YearAdapter(CalendarState calendar) {
        this.calendar = calendar;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView =
                (TextView) LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.mtrl_calendar_year, parent, false);
        return new YearViewHolder(textView);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        YearViewHolder yearViewHolder = (YearViewHolder) holder;
        TextView yearView = yearViewHolder.yearText;
        // Position 0 is the range's first year: with start year S, position 5 shows S + 5.
        int year = calendar.monthInfo.range.startYear + position;
        // Formatted with the default locale, so the digits follow the user's locale settings.
        yearView.setText(String.format(Locale.getDefault(), "%d", year));
        Context context = yearView.getContext();
        // Today's year is read again on every bind, so the description stays correct if the year
        // changes while the list is open.
        yearView.setContentDescription(
                CalendarUtils.getTodayFields().get(Calendar.YEAR) == year
                        ? String.format(
                        context.getString(R.string.mtrl_picker_navigate_to_current_year_description), year)
                        : String.format(
                        context.getString(R.string.mtrl_picker_navigate_to_year_description), year));

        AppBarConfig config = calendar.config;
        Object marker = CalendarUtils.getTodayFields().get(Calendar.YEAR) == year
                ? config.selectedMarker
                : config.unselectedMarker;

        // The chosen marker is never applied; binding always ends with a NullPointerException.
        throw null;
    }

    @Override
    public final int getItemCount() {
        return calendar.monthInfo.monthCount;
    }
}
