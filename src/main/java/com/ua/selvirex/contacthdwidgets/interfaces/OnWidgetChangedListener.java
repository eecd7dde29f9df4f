/*
 * Parameterless callback signalling that a widget has changed.
 */
package com.ua.selvirex.contacthdwidgets.interfaces;

public interface OnWidgetChangedListener {
    void onWidgetChanged();
}
