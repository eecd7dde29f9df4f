/*
 * Registers three flags with one builder at class load but keeps only the middle one, default
 * false, as sessionStitchingEnabled. The other two default to true and are created without being
 * stored.
 */
package com.ua.selvirex.contacthdwidgets;

import android.net.Uri;

public final class SessionStitchingFlags implements SessionStitchingFlagsSource {
    public static final ContactsChangeStats sessionStitchingEnabled;

    static {
        Uri uri = FlagsUriProvider.getContentUri();
        FlagsBuilder flagsBuilder = new FlagsBuilder(uri, true, true);
        flagsBuilder.createFlag("measurement.collection.enable_session_stitching_token.client.dev", true);
        sessionStitchingEnabled = flagsBuilder.createFlag("measurement.session_stitching_token_enabled", false);
        flagsBuilder.createFlag("measurement.link_sst_to_sid", true);
    }
}
