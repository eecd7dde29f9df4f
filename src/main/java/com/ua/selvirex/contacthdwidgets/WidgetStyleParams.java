/*
 * Groups a style id, color id, font id and a callback into one immutable value object; the
 * constructor only stores them.
 */
package com.ua.selvirex.contacthdwidgets;

public final class WidgetStyleParams {

    public final int styleId;
    public final int colorId;
    public final int fontId;
    public final Callback listener;

    public WidgetStyleParams(int styleId, int colorId, int fontId, Callback callback) {
        this.styleId = styleId;
        this.colorId = colorId;
        this.fontId = fontId;
        this.listener = callback;
    }
}
