/*
 * Broadcast receiver that, on its first broadcast, notifies every registered ReleasableView that
 * the user is unlocked. It holds ReleasableView.lock while notifying and then unregisters itself
 * through the stored context.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class ReleaseReceiver extends BroadcastReceiver {
    public static final AtomicReference<ReleaseReceiver> instance = new AtomicReference<>();
    public final Context context;

    public ReleaseReceiver(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        synchronized (ReleasableView.lock) {
            Iterator it = ReleasableView.instances.values().iterator();
            while (it.hasNext()) {
                ((ReleasableView) it.next()).onUserUnlocked();
            }
        }
        // Unregistering here means at most one broadcast is handled per registration.
        this.context.unregisterReceiver(this);
    }
}
