/*
 * Callback interface signalling that a database update request finished successfully.
 */
package com.ua.selvirex.contacthdwidgets.interfaces;

public interface DbUpdateRequestListener {

    void onUpdateSuccess();

}
