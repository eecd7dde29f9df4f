/*
 * Callback reporting that a user was chosen, identified only by its string id.
 */
package com.ua.selvirex.contacthdwidgets.interfaces;

public interface OnUserSelectedListener {

    void onUserSelected(String userId);

}
