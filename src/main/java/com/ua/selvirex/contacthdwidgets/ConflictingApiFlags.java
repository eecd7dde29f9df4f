/*
 * Holds one boolean config flag, read once in the static initializer from a builder over the flags
 * URI, defaulting to false.
 */
package com.ua.selvirex.contacthdwidgets;

import android.net.Uri;

public final class ConflictingApiFlags implements ConfigMarker {
    public static final ContactsChangeStats removeConflictingApisFlag;

    static {
        Uri uri = FlagsUriProvider.getUri();
        removeConflictingApisFlag = new FlagsBuilder(uri, true, true).booleanFlag("measurement.remove_conflicting_first_party_apis.dev", false);
    }
}
