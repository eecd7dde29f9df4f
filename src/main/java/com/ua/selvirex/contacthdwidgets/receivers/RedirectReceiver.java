/*
 * A broadcast receiver whose onReceive ignores every intent it is given and does nothing.
 */
package com.ua.selvirex.contacthdwidgets.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RedirectReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

}
