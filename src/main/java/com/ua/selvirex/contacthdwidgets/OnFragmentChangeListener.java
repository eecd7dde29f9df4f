/*
 * Declares a single callback, onFragmentChanged, that takes two objects from the androidx fragment
 * package.
 */
package com.ua.selvirex.contacthdwidgets;

public interface OnFragmentChangeListener {
    public void onFragmentChanged(androidx.fragment.app.z fragmentManager, androidx.fragment.app.o fragment);
}
