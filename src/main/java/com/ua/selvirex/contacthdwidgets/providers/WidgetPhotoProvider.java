/*
 * Content provider that serves widget photos as PNG files stored under the app's files directory.
 * Only openFile does real work: it maps the URI's last path segment to a file and opens it. Query,
 * insert, update and delete do nothing and report no rows.
 */
package com.ua.selvirex.contacthdwidgets.providers;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

import unnamed.FileNameSanitizer;

public final class WidgetPhotoProvider extends ContentProvider {
  @Override
  public final boolean onCreate() {
    return true;
  }

  @Override
  public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    // Forces a NullPointerException on a null URI, matching the non-null parameter contract.
    uri.getClass();
    return null;
  }

  @Override
  public final String getType(Uri uri) {
    uri.getClass();
    // The same type is reported for every URI, whether or not a file exists for it.
    return "image/png";
  }

  @Override
  public final Uri insert(Uri uri, ContentValues values) {
    uri.getClass();
    return null;
  }

  @Override
  public final int delete(Uri uri, String selection, String[] selectionArgs) {
    uri.getClass();
    return 0;
  }

  @Override
  public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    uri.getClass();
    return 0;
  }

  @Override
  public final ParcelFileDescriptor openFile(Uri uri,
      String mode) throws FileNotFoundException {
    uri.getClass();
    mode.getClass();
    Context context = getContext();
    // No context means the provider is not attached yet, so nothing can be served.
    if (context == null) {
      return null;
    }
    String filename = uri.getLastPathSegment();
    if (filename == null) {
      return null;
    }
    // The segment goes through FileNameSanitizer before it becomes a path; for example, if
    // sanitizing leaves abc unchanged, a URI ending in /abc opens files/widget_photos/abc.png.
    filename = FileNameSanitizer.toSafeName(filename);
    File file = new File(context.getFilesDir(), "widget_photos/" + filename + ".png");
    // A missing photo yields null rather than a FileNotFoundException.
    if (!file.exists()) {
      return null;
    }
    // The caller receives the open descriptor and is responsible for closing it.
    ParcelFileDescriptor parcel = ParcelFileDescriptor.open(file, 268435456);
    return parcel;
  }
}
