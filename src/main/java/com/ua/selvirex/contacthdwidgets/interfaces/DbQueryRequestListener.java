/*
 * Callback for a database query that receives either the loaded data of type T or a notice that
 * nothing was found.
 */
package com.ua.selvirex.contacthdwidgets.interfaces;

public interface DbQueryRequestListener<T> {

    void onSuccessLoadData(T data);

    void onNoDataFound();

}
