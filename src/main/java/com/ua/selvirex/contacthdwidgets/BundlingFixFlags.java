/*
 * Creates one boolean flag at class load from the flags content URI. The flag defaults to false
 * and is held statically.
 */
package com.ua.selvirex.contacthdwidgets;

import android.net.Uri;

public final class BundlingFixFlags implements BundlingFixFlagsSource {
    public static final ContactsChangeStats bundlingBugFixFlag;

    static {
        Uri uri = FlagsUriProvider.getContentUri();
        bundlingBugFixFlag = new FlagsBuilder(uri, true, true).createFlag("measurement.service.fix_stop_bundling_bug", false);
    }
}
