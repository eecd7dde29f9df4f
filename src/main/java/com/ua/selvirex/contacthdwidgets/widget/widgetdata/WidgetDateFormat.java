/*
 * Offers two date display formats, each paired with a sample string made from the current time.
 * getDateFormatHashMap caches the two samples once. getFormattedDate renders any timestamp in
 * format 0, through the app's DateUtils with pattern 6, or in format 1, as a relative date-time
 * string.
 */
package com.ua.selvirex.contacthdwidgets.widget.widgetdata;

import android.content.Context;

import com.ua.selvirex.contacthdwidgets.models.DateFormat;
import com.ua.selvirex.contacthdwidgets.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class WidgetDateFormat {

    public static LinkedHashMap<Integer, DateFormat> cachedData = new LinkedHashMap<>();

    public static HashMap<Integer, DateFormat> getDateFormatHashMap(Context context) {

        if (cachedData.isEmpty()) {

            // The sample text is fixed at the first call, so later calls show that moment rather
            // than the current time.
            Calendar calendar = Calendar.getInstance();

            long timeInMillis = calendar.getTimeInMillis();

            ArrayList<DateFormat> dateFormats = new ArrayList<>();

            dateFormats.add(new DateFormat((0), getFormattedDate(context, 0, timeInMillis)));
            dateFormats.add(new DateFormat((1), getFormattedDate(context, 1, timeInMillis)));

            for (DateFormat dateFormat : dateFormats) {
                cachedData.put(dateFormat.getId(), dateFormat);
            }
        }

        return cachedData;
    }

    public static String getFormattedDate(Context context, int id, long timeInMillis) {

        String result = "";

        // Ids other than 0 and 1 fall through and return an empty string.
        switch (id) {
            case 0:
                result = DateUtils.longToString(timeInMillis, 6);
                break;
            case 1:
                // minResolution is 1000 ms, one second. The transition is 60*60*24*7*1000 =
                // 604,800,000 ms, or seven days, which still fits in an int. Timestamps further
                // away than that show an absolute date instead of a relative one.
                result = android.text.format.DateUtils.getRelativeDateTimeString(context, timeInMillis, 1000, 60 * 60 * 24 * 7 * 1000, 0).toString();
                break;
        }

        return result;
    }
}
