/*
 * Event that carries a single granted flag, set in the constructor and readable directly or
 * through isGranted.
 */
package com.ua.selvirex.contacthdwidgets.models.events;

public class RequestPermissionStatus {

    public boolean granted = false;

    public RequestPermissionStatus(boolean granted) {
        this.granted = granted;
    }

    public boolean isGranted() {
        return granted;
    }
}
