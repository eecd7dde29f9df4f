/*
 * Maps a call-log call type to the drawable used as its icon; incoming, outgoing and missed each
 * get their own image, and any other value falls back to the incoming icon.
 */
package com.ua.selvirex.contacthdwidgets.widget.widgetdata;

import com.ua.selvirex.contacthdwidgets.R;

public class CallType {

    public static int getCallTypeResId(int callType) {
        int resId;
        switch (callType) {
            case android.provider.CallLog.Calls.INCOMING_TYPE:
                resId = R.drawable.call_type_icon_incoming;
                break;
            case android.provider.CallLog.Calls.OUTGOING_TYPE:
                resId = R.drawable.call_type_icon_outgoing;
                break;
            case android.provider.CallLog.Calls.MISSED_TYPE:
                resId = R.drawable.call_type_icon_missed;
                break;
            // Any other call-log type lands here and shows the incoming icon, so a new call type
            // needs its own case to get a different picture.
            default:
                resId = R.drawable.call_type_icon_incoming;
                break;
        }
        return resId;
    }
}
