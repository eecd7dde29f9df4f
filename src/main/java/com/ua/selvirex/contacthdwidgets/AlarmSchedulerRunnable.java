package com.ua.selvirex.contacthdwidgets;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

/**
 * Stateless, so one instance can be run any number of times.
 */
public final class AlarmSchedulerRunnable implements Runnable {
    @Override
    public final void run() {
        // Reading the static field makes sure the receiver class is initialized.
        int value = AlarmManagerSchedulerBroadcastReceiver.a;
    }
}
