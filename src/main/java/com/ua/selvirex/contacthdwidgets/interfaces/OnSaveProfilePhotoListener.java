package com.ua.selvirex.contacthdwidgets.interfaces;

import com.ua.selvirex.contacthdwidgets.models.User;

/**
 * Called when saving starts, then again with the User once saved, or with null when saving failed.
 */
public interface OnSaveProfilePhotoListener {

    void onStartSaveData();

    void onDataSaved(User user);

}
