/*
 * Mutable holder for a single Cursor; the field stays null until it is assigned.
 */
package com.ua.selvirex.contacthdwidgets;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;
}
