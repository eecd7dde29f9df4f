/*
 * Exposes the app database through the LikeOrm content provider, backing every provider query with
 * the single shared DatabaseHelper instance.
 */
package com.ua.selvirex.contacthdwidgets.db;

import com.github.nrudenko.orm.LikeOrmContentProvider;
import com.github.nrudenko.orm.LikeOrmSQLiteOpenHelper;

public class AppDbContentProvider extends LikeOrmContentProvider {

    @Override
    public boolean onCreate() {
        return super.onCreate();
    }

    @Override
    public LikeOrmSQLiteOpenHelper getDbHelper() {
        return DatabaseHelper.getInstance(getContext());
    }
}
