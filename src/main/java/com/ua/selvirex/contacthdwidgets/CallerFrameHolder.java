/*
 * Declares a single method through which an implementer returns another CallerFrameHolder.
 */
package com.ua.selvirex.contacthdwidgets;

public interface CallerFrameHolder {
    public CallerFrameHolder getCallerFrame();
}
