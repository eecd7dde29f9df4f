/*
 * Counts content change notifications in a shared atomic counter and ignores the self-change flag.
 * The handler passed in decides which thread runs onChange.
 */
package com.ua.selvirex.contacthdwidgets;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContactsChangeObserver extends ContentObserver {
    @Override
    public final void onChange(boolean z) {
        ContactsChangeStats.changeCount.incrementAndGet();
    }

    public ContactsChangeObserver(Handler handler) {
        super(handler);
    }
}
