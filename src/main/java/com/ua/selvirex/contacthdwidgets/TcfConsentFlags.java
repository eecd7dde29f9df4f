/*
 * Registers three measurement flags against the flags URI when the class loads. Only the
 * consent-fix flag is kept in a field.
 */
package com.ua.selvirex.contacthdwidgets;

import android.net.Uri;

public final class TcfConsentFlags implements TcfFlags {
    public static final ContactsChangeStats consentFixFlag;

    static {
        Uri uri = FlagsUriProvider.getUri();
        FlagsBuilder flagsBuilder = new FlagsBuilder(uri, true, true);
        // false is the default value passed for this flag.
        consentFixFlag = flagsBuilder.booleanFlag("measurement.tcf.consent_fix", false);
        flagsBuilder.booleanFlag("measurement.tcf.client", true);
        flagsBuilder.longFlag(0L, "measurement.id.tcf");
    }

}
