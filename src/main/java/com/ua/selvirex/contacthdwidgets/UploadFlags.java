/*
 * Registers two flags on the shared flags content URI when the class loads: a long flag defaulting
 * to 0 and a boolean flag defaulting to false. Only the boolean flag is kept in a field.
 */
package com.ua.selvirex.contacthdwidgets;

import android.net.Uri;

public final class UploadFlags implements UnusedMarker {

    public static final ContactsChangeStats UPLOAD_WAIT_INITIALIZATION;

    static {
        Uri contentUri = FlagsUriProvider.getContentUri();
        FlagsBuilder flagsBuilder = new FlagsBuilder(contentUri, true, true);
        flagsBuilder.createLongFlag(0L, "measurement.id.upload_controller_wait_initialization");
        UPLOAD_WAIT_INITIALIZATION = flagsBuilder.createBooleanFlag("measurement.upload_controller.wait_initialization", false);
    }
}
