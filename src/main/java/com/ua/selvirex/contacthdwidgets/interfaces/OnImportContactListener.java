/*
 * Callback pair for importing a contact: one method takes the name, id and photo being imported,
 * the other takes the resulting User.
 */
package com.ua.selvirex.contacthdwidgets.interfaces;

import android.graphics.Bitmap;

import com.ua.selvirex.contacthdwidgets.models.User;

public interface OnImportContactListener {

    void onStartImportData(String name, String id, Bitmap photo);

    void onDataImported(User user);

}
