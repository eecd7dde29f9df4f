/*
 * Declares a builder that takes extras and an icon, given by resource or by Uri, and produces a
 * ValueWrapper2.
 */
package com.ua.selvirex.contacthdwidgets;

import android.net.Uri;
import android.os.Bundle;

public interface PinRequestBuilder {
    ValueWrapper2 build();

    void setExtras(Bundle bundle);

    void setIconResource(int i);

    void setIconUri(Uri uri);
}
