/*
 * Empty marker event that UpdateService posts on the default EventBus after a request when
 * need_refresh_flower is set.
 */
package com.ua.selvirex.contacthdwidgets.models.events;

public class RefreshFlowerContent {
    public RefreshFlowerContent() {
    }
}
