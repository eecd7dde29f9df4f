/*
 * Holds one boolean config flag, read once in the static initializer from a builder over the flags
 * URI, defaulting to false.
 */
package com.ua.selvirex.contacthdwidgets;

import android.net.Uri;

public final class CollectionUpdateFlags implements MarkerType {
    public static final ContactsChangeStats collectionUpdateFlag;

    static {
        Uri uri = FlagsUriProvider.getUri();
        collectionUpdateFlag = new FlagsBuilder(uri, true, true).booleanFlag("measurement.collection.service.update_with_analytics_fix", false);
    }
}
