/*
 * Callback interface signalling that a database insert request finished successfully.
 */
package com.ua.selvirex.contacthdwidgets.interfaces;

public interface DbInsertRequestListener {

    void onInsertSuccess();

}
