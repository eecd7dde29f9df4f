/*
 * Subclass of MessageBuilder2 that only passes its protobuf argument to the parent constructor.
 */
package com.ua.selvirex.contacthdwidgets;

public final class PreferencesStore extends MessageBuilder2 {
    public PreferencesStore(androidx.datastore.preferences.protobuf.e eVar) {
        super(eVar);
    }
}
