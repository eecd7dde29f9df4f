/*
 * Defines one boolean flag, measurement.integration.disable_firebase_instance_id, which defaults
 * to false and is built once when the class initializes.
 */
package com.ua.selvirex.contacthdwidgets;

import android.net.Uri;

public final class FirebaseInstanceIdFlags implements MeasurementFlags {
    public static final Flag disableFirebaseInstanceId;

    static {
        Uri uri = FlagUris.defaultUri();
        disableFirebaseInstanceId = new FlagsBuilder(uri, true, true).booleanFlag("measurement.integration.disable_firebase_instance_id", false);
    }
}
