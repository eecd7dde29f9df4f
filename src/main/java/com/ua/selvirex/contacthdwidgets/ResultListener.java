/*
 * Single-method callback that receives one result as a plain Object.
 */
package com.ua.selvirex.contacthdwidgets;

public interface ResultListener {

    void onResult(Object result);

}
