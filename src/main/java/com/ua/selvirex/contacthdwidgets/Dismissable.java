package com.ua.selvirex.contacthdwidgets;

/**
 * A single close action for anything that can be dismissed on request.
 */
public interface Dismissable {
    void close();
}
