/*
 * Holds billing configuration in one of two forms. Built from a Context, it can read a manifest
 * meta-data flag. Built from a Registrar, it fills its fields with a LockHolder, an empty list and
 * a ContactPickerIntent, then registers a callback that receives this holder.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public final class BillingConfigHolder {
    public volatile Object lock;
    public final Object context;
    public volatile Object pendingQueue;

    public BillingConfigHolder(Object context) {
        this.context = context;
    }

    /**
     * Only valid when context holds an android Context, as set by the Object constructor. Any
     * exception inside the try, such as an unknown package or a null metaData bundle, is logged
     * and reported as false.
     */
    public boolean isOverridesTestingEnabled() {
        Context context = (Context) this.context;
        try {
            int flags = PackageManager.GET_META_DATA;

            PackageManager packageManager = context.getPackageManager();

            return packageManager.getApplicationInfo(context.getPackageName(), flags)
                    .metaData
                    .getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
        } catch (Exception exception) {
            Logger2.log("BillingClient", "Unable to retrieve metadata value for enableBillingOverridesTesting.", exception);

            return false;
        }
    }

    public BillingConfigHolder(Registrar registrar) {
        LockHolder lockHolder = new LockHolder();
        ContactPickerIntent intent = new ContactPickerIntent(10);

        lock = lockHolder;
        context = new ArrayList();
        pendingQueue = intent;

        // Registration runs last, after all three fields have been assigned.
        registrar.register(new RegistrationCallback(this));
    }
}
