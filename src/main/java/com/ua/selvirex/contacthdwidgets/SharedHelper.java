/*
 * Base class whose toString always returns the fixed text Failed.
 */
package com.ua.selvirex.contacthdwidgets;

public class SharedHelper {

    @Override
    public String toString() {
        return "Failed";
    }

}
