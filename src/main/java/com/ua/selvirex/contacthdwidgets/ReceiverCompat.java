/*
 * Forwards to the Context.registerReceiver overload that takes flags, added in API 26, and returns
 * what it returns, such as a matching sticky broadcast or null.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public abstract class ReceiverCompat {
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler handler, int flags) {
        return context.registerReceiver(receiver, filter, broadcastPermission, handler, flags);
    }
}
