/*
 * Immutable record of one connection: its response code, its URL and a time in milliseconds, all
 * set once in the constructor.
 */
package com.ua.selvirex.contacthdwidgets;

import java.net.URL;

public final class ConnectionInfo {
    public final int responseCode;
    public final URL url;
    public final long timeMillis;

    public ConnectionInfo(int responseCode, URL url, long timeMillis) {
        this.responseCode = responseCode;
        this.url = url;
        this.timeMillis = timeMillis;
    }
}
