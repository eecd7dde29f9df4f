/*
 * Model loader for Uris with the file, content or android.resource scheme: handles checks the
 * scheme, and buildLoadData pairs a UriFetcher for the Uri with the result of the UriMapper's
 * resolve.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriModelLoader implements ModelLoader {

    public static final Set SCHEMES =
            Collections.unmodifiableSet(
                    new HashSet(
                            Arrays.asList(
                                    ContentResolver.SCHEME_FILE,
                                    ContentResolver.SCHEME_CONTENT,
                                    "android.resource")));

    public final Object uriResolver;

    public UriModelLoader(UriMapper uriResolver) {
        this.uriResolver = uriResolver;
    }

    @Override
    public final RequestHolder buildLoadData(Object uri, int width, int height, LoadOptions options) {
        return new RequestHolder(new UriFetcher((Uri) uri), ((UriMapper) this.uriResolver).resolve((Uri) uri));
    }

    @Override
    public final boolean handles(Object uri) {
        // A Uri without a scheme yields null, which the set never contains, so it is rejected.
        return SCHEMES.contains(((Uri) uri).getScheme());
    }
}
