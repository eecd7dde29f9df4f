package com.ua.selvirex.contacthdwidgets;

import unnamed.BroadcastUtils;

/**
 * The permissions screen's state: the permissions it asks for (read once from its intent), and
 * the broadcast that refreshes the widgets once they are granted.
 */
public final class PermissionsViewModel extends CloseableHolder {
    public final BroadcastUtils broadcastUtils;
    public boolean initialized;
    public String[] permissions = new String[0];

    public PermissionsViewModel(BroadcastUtils broadcastUtils) {
        this.broadcastUtils = broadcastUtils;
    }
}
