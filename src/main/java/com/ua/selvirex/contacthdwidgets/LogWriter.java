/*
 * Single callback taking an id, integer code, throwable, byte payload and extras map.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.Map;

public interface LogWriter {
    void log(String id, int code, Throwable error, byte[] data, Map extras);
}
