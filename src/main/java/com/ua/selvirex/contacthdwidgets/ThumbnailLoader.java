/*
 * Looks up image thumbnails in MediaStore and supplies loaders for them. queryThumbnail selects
 * the _data column of thumbnails of kind 1 whose image_id equals the URI's last path segment.
 * createFetcher wraps a URI in a UriDataFetcher, and build returns a UriModelLoader backed by this
 * object.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ThumbnailLoader implements ThumbnailQuery, UriLoaderFactory, UriMapper {
    public static final String[] projection = {"_data"};
    public final ContentResolver contentResolver;

    public ThumbnailLoader(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    @Override
    public ResourceFetcher createFetcher(Uri uri) {
        return new UriDataFetcher(1, uri, this.contentResolver);
    }

    @Override
    public Cursor queryThumbnail(Uri uri) {
        return this.contentResolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, projection, "kind = 1 AND image_id = ?", new String[]{uri.getLastPathSegment()}, null);
    }

    @Override
    public ResourceLoader build(LoaderRegistry registry) {
        return new UriModelLoader(this);
    }
}
