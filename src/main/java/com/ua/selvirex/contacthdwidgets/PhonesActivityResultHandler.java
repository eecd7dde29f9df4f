package com.ua.selvirex.contacthdwidgets;

import android.content.Intent;

import com.ua.selvirex.contacthdwidgets.screens.phones.PhonesActivity;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Opens the intent built for a number of the phone numbers screen (kinds 2 SMS, 3 call or SMS).
 */
public final class PhonesActivityResultHandler implements Consumer {
    public final PhonesActivity activity;
    public final int kind;

    public PhonesActivityResultHandler(PhonesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object intent) {
        activity.openIntentOrToast((Intent) intent);
    }
}
