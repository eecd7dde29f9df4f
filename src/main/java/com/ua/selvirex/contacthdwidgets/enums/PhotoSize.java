/*
 * Chooses which photo URI string of a contact to use for a requested size name and parses it into
 * an Android Uri. getPhotoUri resolves the name through fromName, reads the matching ContactEntry
 * getter, and falls back to getPhone when that value is empty; when hasPhone is false it returns
 * null.
 */
package com.ua.selvirex.contacthdwidgets.enums;

import android.net.Uri;
import android.text.TextUtils;

import com.ua.selvirex.contacthdwidgets.db.table.ContactEntry;

public enum PhotoSize {
    little(true), small(true), middle(true), big(true), circle(true), origin(true);

    private boolean enabled;

    PhotoSize(boolean enabled) {
        this.enabled = enabled;
    }

    public static Uri getPhotoUri(ContactEntry contact, String photoSize, boolean thumbnail) {
        Uri uri = null;
        if (contact.hasPhone()) {
            String uriString = null;
            switch (fromName(photoSize)) {
                case little: {
                    // The little size prefers the getEmail value and uses getAddress only when the
                    // email is null or empty, so it can end up with the same string as small.
                    if (TextUtils.isEmpty(contact.getEmail())) {
                        uriString = contact.getAddress();
                    } else {
                        uriString = contact.getEmail();
                    }
                    break;
                }
                case small: {
                    uriString = contact.getAddress();
                    break;
                }
                case middle: {
                    uriString = contact.getBody();
                    break;
                }
                case big: {
                    uriString = contact.getSubject();
                    break;
                }
                case circle: {
                    uriString = contact.getPhotoUri();
                    break;
                }
                case origin: {
                    uriString = contact.getPhone();
                    break;
                }
            }
            // Fall back to the original photo when the requested size is missing
            uri = !TextUtils.isEmpty(uriString) ? Uri.parse(uriString) : Uri.parse(contact.getPhone());
        }
        return uri;
    }

    /**
     * Does a linear, case-sensitive match against the constant names, since toString is not
     * overridden. Null, unknown or differently cased input such as "Big" yields middle.
     */
    public static PhotoSize fromName(String photoSize) {
        PhotoSize photoSizeStatic = middle;
        for (PhotoSize temp : PhotoSize.values()) {
            if (temp.toString().equals(photoSize)) {
                photoSizeStatic = temp;
                break;
            }
        }
        return photoSizeStatic;
    }
}
